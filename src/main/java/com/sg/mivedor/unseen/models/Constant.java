package com.sg.mivedor.unseen.models;

/**
 * Media type codes. Each value is distinct but the values are not contiguous, so they cannot be
 * used as array indexes.
 */
public interface Constant {
    /*WhatsApp Media Type sent by Whatsapp Users*/
    int MEDIA_TYPE_IMAGE = 1;

    int MEDIA_TYPE_VIDEO = 2;

    int MEDIA_TYPE_SOUND = 3;//audio file

    int MEDIA_TYPE_STATUS_IMAGE = 6;
    int MEDIA_TYPE_STATUS_VIDEO = 7;

    int MEDIA_TYPE_VOICE = 5;

    int MEDIA_TYPE_STATUS = 10;


    /*WhatsApp Media Type extra*/
    int MEDIA_TYPE_DOC = 4;

    /**
     * Leaves out MEDIA_TYPE_VOICE, MEDIA_TYPE_STATUS and MEDIA_TYPE_DOC.
     */
    int mediaWhatsTypes[] = {MEDIA_TYPE_IMAGE, MEDIA_TYPE_VIDEO, MEDIA_TYPE_SOUND, MEDIA_TYPE_STATUS_IMAGE, MEDIA_TYPE_STATUS_VIDEO};
}
