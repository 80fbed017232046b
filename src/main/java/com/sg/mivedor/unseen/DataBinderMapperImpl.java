/*
 * Resolves layouts to generated binding classes in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns an
 * R.layout id into a local code from 1 to 33, and getDataBinder switches on that code, checks the
 * root view's tag against the single tag that layout accepts, and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a BR field id into its name. All tables are static; the code table is
 * filled when this class loads, while the two nested holder tables are built only when first used.
 */
package com.sg.mivedor.unseen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.mivedor.unseen.databinding.ActivityDirectChatBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityFaqBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityHowToUseBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityLanguageBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityMainBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityMainScreenBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityPermissionBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityRemoveAdsBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivitySettingBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivitySplashBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityStylishTextBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityTextrepeaterBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityTexttoEmojiBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityThemeSelectionBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityUnseenFunctionBindingImpl;
import com.sg.mivedor.unseen.databinding.ActivityWhatsAppMediaBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentAdsRemovedBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentAudiosBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentHowToUseBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentImagesBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentMediaHolderBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentRemoveAdOptionsBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentStatusesBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentVideoAdsBindingImpl;
import com.sg.mivedor.unseen.databinding.FragmentVideosBindingImpl;
import com.sg.mivedor.unseen.databinding.LayoutChatHeadBindingImpl;
import com.sg.mivedor.unseen.databinding.LayoutSelectedThemeBindingImpl;
import com.sg.mivedor.unseen.databinding.LayoutThemeBindingImpl;
import com.sg.mivedor.unseen.databinding.LayoutVideoAdBindingImpl;
import com.sg.mivedor.unseen.databinding.LayoutWarningDialogBindingImpl;
import com.sg.mivedor.unseen.databinding.RemoveBindingImpl;
import com.sg.mivedor.unseen.databinding.StylishFontItemLayoutBindingImpl;
import com.sg.mivedor.unseen.databinding.TxtBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its binding class; any other layout gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes 1 to 16 cover the activity_* layouts in alphabetical order; the values are used only as
   * keys of the lookup table and as switch labels, so they must be distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYDIRECTCHAT = 1;

  private static final int LAYOUT_ACTIVITYFAQ = 2;

  private static final int LAYOUT_ACTIVITYHOWTOUSE = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINSCREEN = 6;

  private static final int LAYOUT_ACTIVITYPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYREMOVEADS = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSTYLISHTEXT = 11;

  private static final int LAYOUT_ACTIVITYTEXTREPEATER = 12;

  private static final int LAYOUT_ACTIVITYTEXTTOEMOJI = 13;

  private static final int LAYOUT_ACTIVITYTHEMESELECTION = 14;

  private static final int LAYOUT_ACTIVITYUNSEENFUNCTION = 15;

  private static final int LAYOUT_ACTIVITYWHATSAPPMEDIA = 16;

  /**
   * Codes 17 to 25 continue the same gap-free sequence for the fragment_* layouts.
   */
  private static final int LAYOUT_FRAGMENTADSREMOVED = 17;

  private static final int LAYOUT_FRAGMENTAUDIOS = 18;

  private static final int LAYOUT_FRAGMENTHOWTOUSE = 19;

  private static final int LAYOUT_FRAGMENTIMAGES = 20;

  private static final int LAYOUT_FRAGMENTMEDIAHOLDER = 21;

  private static final int LAYOUT_FRAGMENTREMOVEADOPTIONS = 22;

  private static final int LAYOUT_FRAGMENTSTATUSES = 23;

  private static final int LAYOUT_FRAGMENTVIDEOADS = 24;

  private static final int LAYOUT_FRAGMENTVIDEOS = 25;

  /**
   * Codes 26 to 30 cover the layout_* files.
   */
  private static final int LAYOUT_LAYOUTCHATHEAD = 26;

  private static final int LAYOUT_LAYOUTSELECTEDTHEME = 27;

  private static final int LAYOUT_LAYOUTTHEME = 28;

  private static final int LAYOUT_LAYOUTVIDEOAD = 29;

  private static final int LAYOUT_LAYOUTWARNINGDIALOG = 30;

  /**
   * Codes 31 to 33 close the range with the three layouts that have no type prefix; 33 is also the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_REMOVE = 31;

  private static final int LAYOUT_STYLISHFONTITEMLAYOUT = 32;

  /**
   * Highest code; a new binding layout needs a new constant, a put below, a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TXT = 33;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once during class initialization, so the table is complete before either getDataBinder
    // reads it; keys may be any R.layout value, and the remap gives the switch small dense labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_chat, LAYOUT_ACTIVITYDIRECTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_use, LAYOUT_ACTIVITYHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_screen, LAYOUT_ACTIVITYMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_ads, LAYOUT_ACTIVITYREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stylish_text, LAYOUT_ACTIVITYSTYLISHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_textrepeater, LAYOUT_ACTIVITYTEXTREPEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_textto_emoji, LAYOUT_ACTIVITYTEXTTOEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_selection, LAYOUT_ACTIVITYTHEMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unseen_function, LAYOUT_ACTIVITYUNSEENFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whats_app_media, LAYOUT_ACTIVITYWHATSAPPMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_removed, LAYOUT_FRAGMENTADSREMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audios, LAYOUT_FRAGMENTAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_use, LAYOUT_FRAGMENTHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_holder, LAYOUT_FRAGMENTMEDIAHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_ad_options, LAYOUT_FRAGMENTREMOVEADOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statuses, LAYOUT_FRAGMENTSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_ads, LAYOUT_FRAGMENTVIDEOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_head, LAYOUT_LAYOUTCHATHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_theme, LAYOUT_LAYOUTSELECTEDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme, LAYOUT_LAYOUTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_ad, LAYOUT_LAYOUTVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warning_dialog, LAYOUT_LAYOUTWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove, LAYOUT_REMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stylish_font_item_layout, LAYOUT_STYLISHFONTITEMLAYOUT);
    // Last entry; a layout without an entry here makes getDataBinder return null for it even if a
    // BindingImpl class for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.txt, LAYOUT_TXT);
  }

  /**
   * Binds a layout whose root is a single view. Example: layoutId R.layout.activity_faq gives code
   * 2, the view's tag must be layout/activity_faq_0, and an ActivityFaqBindingImpl is built on
   * view and component; a layoutId missing from the table gives 0 and the method returns null
   * without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which no constant uses, so the test below separates this
    // module's layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table; a view of another layout
      // may carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is treated as an error and throws, instead of being
        // taken as an unknown layout and returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one string, the layout file name between the prefix layout/ and
      // the suffix _0; any other value, even the tag of another known layout, throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIRECTCHAT: {
          if ("layout/activity_direct_chat_0".equals(tag)) {
            // component is passed to the binding as given; nothing in this mapper reads it.
            return new ActivityDirectChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWTOUSE: {
          if ("layout/activity_how_to_use_0".equals(tag)) {
            return new ActivityHowToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Case 5 and case 6 share the prefix activity_main, but equals compares whole strings, so
        // layout/activity_main_0 is accepted only for activity_main and
        // layout/activity_main_screen_0 only for activity_main_screen.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSCREEN: {
          if ("layout/activity_main_screen_0".equals(tag)) {
            return new ActivityMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEADS: {
          if ("layout/activity_remove_ads_0".equals(tag)) {
            return new ActivityRemoveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLISHTEXT: {
          if ("layout/activity_stylish_text_0".equals(tag)) {
            return new ActivityStylishTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stylish_text is invalid. Received: " + tag);
        }
        // The tag text follows the file name character for character, so this case expects
        // textrepeater as one word and the next case expects textto_emoji.
        case  LAYOUT_ACTIVITYTEXTREPEATER: {
          if ("layout/activity_textrepeater_0".equals(tag)) {
            return new ActivityTextrepeaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_textrepeater is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOEMOJI: {
          if ("layout/activity_textto_emoji_0".equals(tag)) {
            return new ActivityTexttoEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_textto_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMESELECTION: {
          if ("layout/activity_theme_selection_0".equals(tag)) {
            return new ActivityThemeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNSEENFUNCTION: {
          if ("layout/activity_unseen_function_0".equals(tag)) {
            return new ActivityUnseenFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unseen_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSAPPMEDIA: {
          if ("layout/activity_whats_app_media_0".equals(tag)) {
            return new ActivityWhatsAppMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whats_app_media is invalid. Received: " + tag);
        }
        // The fragment_* cases start here, codes 17 to 25, with tags such as
        // layout/fragment_ads_removed_0.
        case  LAYOUT_FRAGMENTADSREMOVED: {
          if ("layout/fragment_ads_removed_0".equals(tag)) {
            return new FragmentAdsRemovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOS: {
          if ("layout/fragment_audios_0".equals(tag)) {
            return new FragmentAudiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audios is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOUSE: {
          if ("layout/fragment_how_to_use_0".equals(tag)) {
            return new FragmentHowToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAHOLDER: {
          if ("layout/fragment_media_holder_0".equals(tag)) {
            return new FragmentMediaHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEADOPTIONS: {
          if ("layout/fragment_remove_ad_options_0".equals(tag)) {
            return new FragmentRemoveAdOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_ad_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSES: {
          if ("layout/fragment_statuses_0".equals(tag)) {
            return new FragmentStatusesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statuses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOADS: {
          if ("layout/fragment_video_ads_0".equals(tag)) {
            return new FragmentVideoAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        // The layout_* cases keep the file's own layout_ prefix after the tag prefix, giving tags
        // like layout/layout_chat_head_0.
        case  LAYOUT_LAYOUTCHATHEAD: {
          if ("layout/layout_chat_head_0".equals(tag)) {
            return new LayoutChatHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEDTHEME: {
          if ("layout/layout_selected_theme_0".equals(tag)) {
            return new LayoutSelectedThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHEME: {
          if ("layout/layout_theme_0".equals(tag)) {
            return new LayoutThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOAD: {
          if ("layout/layout_video_ad_0".equals(tag)) {
            return new LayoutVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWARNINGDIALOG: {
          if ("layout/layout_warning_dialog_0".equals(tag)) {
            return new LayoutWarningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_warning_dialog is invalid. Received: " + tag);
        }
        // Layouts without a type prefix follow the same pattern, here giving the tag
        // layout/remove_0.
        case  LAYOUT_REMOVE: {
          if ("layout/remove_0".equals(tag)) {
            return new RemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLISHFONTITEMLAYOUT: {
          if ("layout/stylish_font_item_layout_0".equals(tag)) {
            return new StylishFontItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stylish_font_item_layout is invalid. Received: " + tag);
        }
        // Last case; each of the 33 codes stored in the static block has its own case, so a
        // positive code never falls out of the switch.
        case  LAYOUT_TXT: {
          if ("layout/txt_0".equals(tag)) {
            return new TxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for txt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table; null tells the caller this mapper has no
    // binding for layoutId.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, with the first view's tag standing for the
   * whole set; it returns null for a null or empty array, for an unknown layout, and also for a
   * known layout with a tagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout a missing tag on the first view still throws, before the switch is
      // reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any tagged first view of a known layout falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id, the reverse of the tag check in getDataBinder; a
   * null tag or one with no entry gives 0, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and builds its map; the null check
    // before returning avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a BR id, for example BR.adapter gives adapter; an id that is not
   * among the seven entries gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs on the first access to sKeys, so the names are stored
   * only once convertBrIdToString is first called; the capacity of 7 matches the seven entries,
   * _all among them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.drawableId, "drawableId");
      sKeys.put(BR.nextClickHandler, "nextClickHandler");
      sKeys.put(BR.offscreenPageLimit, "offscreenPageLimit");
      sKeys.put(BR.promoCount, "promoCount");
    }
  }

  /**
   * Holder for tag-to-layout entries, keyed by the same strings the switch cases compare against
   * and built on the first getLayoutId call; a HashMap created with capacity 33 rounds up to 64
   * buckets with a resize threshold of 48, so these entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys must match the tag strings in getDataBinder exactly, including the layout/ prefix and
      // the _0 suffix; a key spelled differently makes getLayoutId return 0 for the real tag.
      sKeys.put("layout/activity_direct_chat_0", R.layout.activity_direct_chat);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_how_to_use_0", R.layout.activity_how_to_use);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_screen_0", R.layout.activity_main_screen);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_remove_ads_0", R.layout.activity_remove_ads);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stylish_text_0", R.layout.activity_stylish_text);
      sKeys.put("layout/activity_textrepeater_0", R.layout.activity_textrepeater);
      sKeys.put("layout/activity_textto_emoji_0", R.layout.activity_textto_emoji);
      sKeys.put("layout/activity_theme_selection_0", R.layout.activity_theme_selection);
      sKeys.put("layout/activity_unseen_function_0", R.layout.activity_unseen_function);
      sKeys.put("layout/activity_whats_app_media_0", R.layout.activity_whats_app_media);
      sKeys.put("layout/fragment_ads_removed_0", R.layout.fragment_ads_removed);
      sKeys.put("layout/fragment_audios_0", R.layout.fragment_audios);
      sKeys.put("layout/fragment_how_to_use_0", R.layout.fragment_how_to_use);
      sKeys.put("layout/fragment_images_0", R.layout.fragment_images);
      sKeys.put("layout/fragment_remove_ad_options_0", R.layout.fragment_remove_ad_options);
      sKeys.put("layout/fragment_statuses_0", R.layout.fragment_statuses);
      sKeys.put("layout/fragment_video_ads_0", R.layout.fragment_video_ads);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/layout_chat_head_0", R.layout.layout_chat_head);
      sKeys.put("layout/layout_selected_theme_0", R.layout.layout_selected_theme);
      sKeys.put("layout/layout_theme_0", R.layout.layout_theme);
      sKeys.put("layout/layout_video_ad_0", R.layout.layout_video_ad);
      sKeys.put("layout/layout_warning_dialog_0", R.layout.layout_warning_dialog);
      // The layouts without a type prefix use the same pattern, so layout/remove_0 maps back to
      // R.layout.remove.
      sKeys.put("layout/remove_0", R.layout.remove);
      sKeys.put("layout/stylish_font_item_layout_0", R.layout.stylish_font_item_layout);
      sKeys.put("layout/txt_0", R.layout.txt);
    }
  }
}
