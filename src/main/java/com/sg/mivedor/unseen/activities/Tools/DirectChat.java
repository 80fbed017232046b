/*
 * Opens a WhatsApp chat to a typed phone number with a prefilled message. A click on the send
 * button trims and checks both fields and shows a progress dialog for 1.2 seconds. It then joins
 * the number with the country picker's code, confirms the com.whatsapp package is installed,
 * launches an api.whatsapp.com link and clears the fields. The back control shows an interstitial
 * ad and finishes the activity once the ad closes.
 */
package com.sg.mivedor.unseen.activities.Tools;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.hbb20.CountryCodePicker;
import com.lw.internalmarkiting.ads.InterstitialAdManager;
import com.sg.mivedor.unseen.App;
import com.sg.mivedor.unseen.R;
import com.sg.mivedor.unseen.activities.ThemedActivity;
import com.sg.mivedor.unseen.databinding.ActivityDirectChatBinding;

public class DirectChat extends ThemedActivity<ActivityDirectChatBinding> {
    private ProgressDialog progressDialog;
    EditText phoneno;
    EditText message;
    Button sendButton;
    String phoneStr = "";
    String messageStr;
    CountryCodePicker ccpp;

    /**
     * Reports whether a package is installed: getPackageInfo throws NameNotFoundException when it
     * is not, and that maps to false.
     */
    private boolean WhatsappAvailable(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_direct_chat;
    }

    @Override
    protected void onReady() {
        phoneno = findViewById(R.id.phonenumber);
        message = findViewById(R.id.messages);
        ccpp = findViewById(R.id.ccp);
        sendButton = findViewById(R.id.sendbutton);
        sendButton.setOnClickListener(view -> {

            messageStr = message.getText().toString().trim();
            phoneStr = phoneno.getText().toString().trim();
            // The phone field is checked first, so when both fields are empty only the phone field
            // shows an error.
            if (phoneStr.isEmpty()) {
                phoneno.setError("Please Enter Phone");
            } else if (messageStr.isEmpty()) {
                message.setError("Please Enter Message");
            } else {
                showDilog();
                new Handler().postDelayed(() -> {
                    progressDialog.dismiss();
                    // Binding the phone field to the picker here lets getFullNumber include the
                    // selected country code, and phoneStr is overwritten with that result.
                    ccpp.registerCarrierNumberEditText(phoneno);
                    phoneStr = ccpp.getFullNumber();
                    if (WhatsappAvailable("com.whatsapp")) {
                        // The message is percent-encoded so spaces and symbols survive in the
                        // query, e.g. "hi there" becomes hi%20there; the number goes in as the
                        // picker returns it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phoneStr + "&text=" + Uri.encode(messageStr))));

                        phoneno.setText("");
                        message.setText("");


                    } else {
                        Toast.makeText(DirectChat.this, "Whatsapp is not Installed on your Device", Toast.LENGTH_SHORT).show();
                    }


                }, 1200);

            }

        });

        binding.goback.setOnClickListener(v1 -> App.loadInterstitialAd.showAdThenClose(new InterstitialAdManager() {
            @Override
            public void onAdClose() {
                DirectChat.this.finish();
            }
        }, this));

    }


    public void showDilog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }
}
