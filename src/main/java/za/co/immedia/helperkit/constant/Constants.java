/*
 * Gathers the app's shared keys and codes in one interface: Intent extra and action names,
 * preference and Bundle keys, request and menu codes, MIME strings, file-type labels and a
 * support-category map. Every field in an interface is implicitly public, static and final, so
 * callers read them as Constants.X, by static import or by implementing the interface. The String
 * and int fields are compile-time constants that are copied into each class that uses them, so a
 * changed value takes effect there only after that class is recompiled.
 */
package za.co.immedia.helperkit.constant;

import java.util.HashMap;
import java.util.Map;

public interface Constants {

    String TAG = "Constants";

    String IMAGE_URL = "ImageUrl";
    String IMAGE_LIST = "ImageList";
    String IMAGE_POSITION = "ImagePosition";
    String SCREEN_TITLE = "screen_title";
    String TAB_SCREEN_TITLE = "tab_screen_title";

    String MY_PLAYLIST = "playlist";
    String MY_QUEUE = "queue";
    /**
     * The media-type codes 1 to 3 reuse the same numbers as the request codes below; they are
     * distinct only within their own group, so a media type must never be compared with a request
     * code.
     */
    int MEDIA_TYPE_VIDEO = 1;
    int MEDIA_TYPE_AUDIO = 2;
    int MEDIA_TYPE_IMAGE = 3;
    String FABRIK = "/fabrik/.";

    /**
     * Request codes 1 to 5 must stay distinct from each other and from any other code the same
     * activity uses, because a returned result is told apart only by this number.
     */
    int REQUEST_CODE_BUSINESS_EMAIL = 1;
    int REQUEST_CODE_BUSINESS_PHONE_NUMBER = 2;
    int REQUEST_CODE_BUSINESS_URL = 3;
    int REQUEST_CODE_BUSINESS_WEBSITE = 4;
    int REQUEST_CODE_COSMOS_NEWS_CATEGORY = 5;

    /**
     * Most extra keys carry the application id as a prefix, while EXTRA_CONTACT_CARD and
     * EXTRA_FROM_TOPIC_PUSH are bare strings.
     */
    String EXTRA_CHILD_POSITION = "za.co.immedia.alchemy.extra.EXTRA_CHILD_POSITION";
    String EXTRA_PARENT_POSITION = "za.co.immedia.alchemy.extra.EXTRA_PARENT_POSITION";
    String EXTRA_VIDEO_TITLE = "za.co.immedia.alchemy.extra.VIDEO_TITLE";
    String EXTRA_VIDEO_DESCRIPTION = "za.co.immedia.alchemy.extra.VIDEO_DESCRIPTION";
    String EXTRA_PHOTO_URLS = "za.co.immedia.alchemy.extra.SHOW_PLAYBACK_BAR";
    String EXTRA_IMAGE_PAGER_PHOTO_URLS = "za.co.immedia.alchemy.extra.PHOTO_URLS";
    String EXTRA_IMAGE_PAGER_TITLE = "za.co.immedia.alchemy.extra.TITLE";
    String EXTRA_IMAGE_PAGER_SUBTITLE = "za.co.immedia.alchemy.extra.SUBTITLE";
    String EXTRA_IMAGE_PAGER_DESCRIPTION = "za.co.immedia.alchemy.extra.DESCRIPTION";
    String EXTRA_IMAGE_PAGER_ENABLE_SAVE = "za.co.immedia.alchemy.extra.ENABLE_SAVE";
    String EXTRA_IMAGE_PAGER_ENABLE_SHARE = "za.co.immedia.alchemy.extra.ENABLE_SHARE";
    String EXTRA_USERNAME = "za.co.immedia.alchemy.extra.USERNAME";
    String EXTRA_CHAT_TIMESTAMP = "za.co.immedia.alchemy.extra.CHAT_TIMESTAMP";
    String EXTRA_CHAT_MESSAGE = "za.co.immedia.alchemy.extra.CHAT_MESSAGE";
    String EXTRA_CHAT_DIRECTION = "za.co.immedia.alchemy.extra.CHAT_DIRECTION";
    String EXTRA_TITLE = "za.co.immedia.alchemy.extra.TITLE";
    String EXTRA_MIX_ITEM_ID = "za.co.immedia.alchemy.extra.MIX_ITEM_ID";
    String EXTRA_MIX_ITEM_POS = "za.co.immedia.alchemy.extra.MIX_ITEM_POS";
    String EXTRA_MIX_ITEM_PLAYING = "za.co.immedia.alchemy.extra.MIX_ITEM_PLAYING";
    String EXTRA_FILE_PATH = "za.co.immedia.alchemy.extra.FILE_PATH";
    String EXTRA_CONTACT_CARD = "contact_card";
    String EXTRA_FROM_TOPIC_PUSH = "from_topic_push";

    String SHOW_VIDEO_ADVERT = "show_video_advert";
    String VIDEO_ADVERT_LIST = "video_advert_list";
    String VIDEO_ADVERT = "video_advert";
    String URL = "url";
    String SECONDARY_URL = "secondary_url";
    String END_TIME = "end_time";
    String START_TIME = "start_time";
    String SPLASH_ACIVITY = "splash.activity";
    String HOME_ACIVITY = "home.activity";
    String LIVE_STREAM = "live_stream";
    String EXTRA_IS_CHAT_BILLBOARD = "is_chat_billboard";
    String CHAT_ACIVITY = "chat.activity";
    String SERVICE_CMD = "com.sec.android.app.music.musicservicecommand";

    /**
     * CMD_NAME is a key and CMD_STOP a value whose text is pause, not stop, so code comparing
     * against it must use pause.
     */
    String CMD_NAME = "command";
    String CMD_STOP = "pause";

    String DESCRIPTION = "description";
    String EXPANDED = "expanded";
    String NEWS_URL = "news_url";
    String NEWS_ID = "news_id";
    String UPDATE_THREAD = "update_thread";
    String UPDATE_UNREAD_COUNT = "update_unread_count";
    String UPDATE_SHOW_INFO_MODEL = "update_show_info_model";
    String IS_FROM_LEARN_MORE = "learn_more";

    /**
     * This is the same string that prefixes the extra, action and argument keys in this interface.
     */
    String APPLICATION_ID = "za.co.immedia.alchemy";
    // Value to indicate Video is live stream
    String IS_LIVE_VIDEO = "is_live_video";

    String VIDEO_ID = "video_id";
    String VIDEO_URL = "video_url";
    String EXTRA_SHOW_PLAYBACK_BAR = "za.co.immedia.alchemy.extra.SHOW_PLAYBACK_BAR";
    String FEED_ID = "feedId";
    String WIDGET_ID = "widget_id";
    String PRIVATE = "private";
    String PUBLIC = "public";
    String VIDEO_FROM_MIX = "video_id";
    String BILL_BOARD_OBJ = "bill_board_obj";
    String PREF_DL_USING_MOBILE_DATA = "settings_download_using_mobile_data";

    //Preferences
    String PREFS_ECHOCAST_CATEGORIES = "echocast_categories";
    /**
     * AES is the standard algorithm name that Cipher, KeyGenerator and SecretKeySpec accept, and
     * it must be spelled exactly so.
     */
    String AES = "AES";
    /**
     * A KeyStore finds an entry only by its alias, so renaming any alias here leaves entries
     * already stored under the old alias unreachable.
     */
    String KEYSTORE_ALIAS_GENERIC_KEY = "generic_key";
    /**
     * The {@link java.security.KeyStore} alias for file encryption key.
     */
    String KEYSTORE_ALIAS_FILE_ENCRYPTION_KEY = "file_encryption_key";
    /**
     * The {@link java.security.KeyStore} alias for file encryption IV param spec key.
     */
    String KEYSTORE_ALIAS_FILE_ENCRYPTION_IV_KEY = "iv_param_spec_key";
    String MIX_CONTENT_TAB_ID = "0000-0000-0000-0000";
    int MAX_CHAT_MESSAGE_SIZE = 16384;

    /**
     * The action and the two argument keys follow the same application-id prefix pattern as the
     * extras above.
     */
    String ACTION_FINISH_ACTIVITY = "za.co.immedia.alchemy.action.FINISH_ACTIVITY";
    String INTENT_ARGUMENT_DELETE_ACCOUNT = "za.co.immedia.alchemy.intent.argument.delete.account";
    String INTENT_ARGUMENT_LAUNCHED_FROM_ONBOARDING = "za.co.immedia.alchemy.intent.argument.launched.from.onboarding";

    //SKU
    String SKU_HALF_YEAR = "half_year";
    /**
     * This is a String.format template with two %s slots, the SKU first and then the package name.
     * For example, String.format(PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL, SKU_HALF_YEAR,
     * APPLICATION_ID) gives sku=half_year and package=za.co.immedia.alchemy, and swapping the two
     * arguments swaps the two query values. PLAY_STORE_SUBSCRIPTION_URL is the same page without
     * the query.
     */
    String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    String PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions";
    String BASIC_SKU = "fabrik_test_product_1";

    // User related fields
    String FORCE_SIGN_OUT = "force_sign_out";
    String LOGOUT_APP = "logut_app";
    String HAS_PANIC_BUTTON = "has_panic_button";

    // Chat menu item types
    int CHAT_MENU_ITEM_SHARE_IMAGE = 1;
    int CHAT_MENU_ITEM_SHARE_VIDEO = 2;
    int CHAT_MENU_ITEM_SHARE_VIDEO_YOUTUBE = 2;
    int CHAT_MENU_ITEM_SHARE_VIDEO_LINK = 2;
    int CHAT_MENU_ITEM_SHARE_AUDIO = 3;
    int CHAT_MENU_ITEM_COPY = 4;
    int CHAT_MENU_ITEM_SHARE_FILE = 5;
    int CHAT_MENU_ITEM_REPLY = 6;
    int CHAT_MENU_ITEM_SHARE_GIF = 7;
    int CHAT_MENU_ITEM_SHARE_URL = 8;
    int CHAT_MENU_ITEM_SHARE_TEXT = 9;

    /**
     * Android treats a post under an id that is already showing as an update of that notification,
     * so each post with this id replaces the earlier one instead of adding another.
     */
    int NOTIFICATION_ID = 233;
    String PANIC_ALERT_ACTIVATED = "panicAlertActivated";
    String SHOULD_LOGIN = "should_login";

    /**
     * MIME types are exact strings with no wildcard, so each Office variant (legacy binary, Open
     * XML, macro-enabled, template, add-in and slideshow) needs a constant of its own. The
     * TYPE_FILE_ labels below name the four families plus an unknown fallback.
     */
    String MIME_TYPE_WORD = "application/msword";
    String MIME_TYPE_WORD1 = "application/vnd.ms-word.document.macroEnabled.12";
    String MIME_TYPE_WORD2 = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    String MIME_TYPE_WORD3 = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
    String MIME_TYPE_WORD4 = "application/vnd.ms-word.template.macroEnabled.12";
    String MIME_TYPE_EXCEL = "application/vnd.ms-excel";
    String MIME_TYPE_EXCEL1 = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    String MIME_TYPE_EXCEL2 = "application/vnd.ms-excel.sheet.binary.macroEnabled.12";
    String MIME_TYPE_EXCEL3 = "application/vnd.ms-excel.sheet.macroEnabled.12";
    String MIME_TYPE_PPT = "application/vnd.ms-powerpoint";
    String MIME_TYPE_PPT1 = "application/vnd.ms-powerpoint.template.macroEnabled.12";
    String MIME_TYPE_PPT2 = "application/vnd.openxmlformats-officedocument.presentationml.template";
    String MIME_TYPE_PPT3 = "application/vnd.ms-powerpoint.addin.macroEnabled.12";
    String MIME_TYPE_PPT4 = "application/vnd.openxmlformats-officedocument.presentationml.slideshow";
    String MIME_TYPE_PPT5 = "application/vnd.ms-powerpoint.slideshow.macroEnabled.12";
    String MIME_TYPE_PPT6 = "application/vnd.ms-powerpoint.presentation.macroEnabled.12";
    String MIME_TYPE_PPT7 = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    String MIME_TYPE_PDF = "application/pdf";
    String TYPE_FILE_EXCEL = "excel";
    String TYPE_FILE_PPT = "ppt";
    String TYPE_FILE_PDF = "pdf";
    String TYPE_FILE_WORD = "word";
    String TYPE_FILE_UNKOWN = "unknown";

    /**
     * If read as milliseconds, as the name says, 60000 means one poll per minute.
     */
    int LIVE_SONG_INFORMATION_POLLING_FREQUENCY_IN_MILLISECONDS = 60000;
    String PANIC_PREFERENCE = "PanicAlertPrefrences";

    // Various shared preferences keys
    String PREFERENCES_LAST_SHOWN_BILLBOARD_TIME = "preferences.last.shown.billboard.time";
    String PREFERENCES_LAST_TYPED_TEXT = "preferences.last.typed.text";
    String PREFERENCES_PUSH_TOKEN = "preferences.push.token";
    String PREFERENCES_COSMOS_USER = "preferences.cosmos.user";
    String PREFERENCES_SHOULD_SHOW_MOBILE_WARNING = "preferences.should.show.mobile.warning";
    String PREFERENCES_PLAY_ON_MOBILE_DATA = "preferences.should.play.on.mobile.data";
    String PREFERENCES_IS_FIRST_LAUNCH = "preferences.is.first.launch";
    String PREFERENCES_HAS_MULTI_STREAM = "preferences.has.multi.stream";
    String PREFERENCES_HAVE_UNREAD_CHAT_MESSAGES = "preferences.have.unread.chat.messages";
    String PREFERENCES_HAVE_UNREAD_CHAT_MESSAGES_INDICATOR = "preferences.have.unread.chat.messages.indicator";
    String PREFERENCES_CHAT_GROUPS_RESPONSE = "preferences.chat.groups.response";
    String PREFERENCES_CHAT_GROUPS_LIST_RESPONSE = "preferences.chat.groups.list.response";
    String PREFERENCES_HAS_MANY_GROUPS = "preferences.has.many.group";
    String PREFERENCES_SAVED_STREAM = "preferences.last.selected.stream";
    String PREFERENCES_LAST_LOGIN_TYPE = "preferences.last.login.type";
    String PREFERENCES_HAS_SEEN_ONBOARDING = "preferences.has.seen.onboarding";
    String PREFERENCES_PODCAST_ID = "preferences.podcast.selected";
    String PREFERENCES_PODCAST_STATE = "preferences.podcast.state";
    String NOTIFICATION_TOPICS = "notification_topics";
    String SUBSCRIBED_NOTIFICATION  = "subscribed_topic_notification";
    String PREFERENCES_FEATURED_CHANNEL_ITEMS_RESPONSE = "preferences.featured.channel.items.response";
    String PREFERENCES_APPLICATION_USER = "preferences.application.user";
    String PREFERENCES_FEATURED_ITEMS_RESPONSE = "preferences.featured.items.response";
    String PREFERENCES_HAS_LIVE_STREAM = "preferences.has.live.stream";
    
    /**
     * A notification channel is identified by its id, and the name is only the label shown in
     * system settings. The name can change freely, but the id must stay the same for the existing
     * channel to be reused.
     */
    String ALCHEMY_NOTIFICATION_CHANNEL_ID = "DEFAULT_CHANNEL";
    String ALCHEMY_NOTIFICATION_CHANNEL_NAME = "Fabrik-Push-Notifications";
    String SUBSCRIBED_NEWS_NOTIFICATION = "subscribed_news_notification";
    String PLAYING_AUDIO_LIST = "PLAYING_AUDIO_LIST";
    String SHUFFLED_AUDIO_LIST = "SHUFFLED_AUDIO_LIST";
    String PLAYLIST_SHUFFLE = "PLAYLIST_SHUFFLE";
    String PLAYLIST_REPEAT = "PLAYLIST_REPEAT";
    String TABLE_MIX_CONTENT = "table_mix_content";

    String POSITION = "position";
    String HASH_TAG_KEY = "hash_tag";
    String REFRESH_TOKEN_FIELD = "refresh_token";
    /**
     * Keys are category codes and values are readable labels. The double-brace initialiser builds
     * an anonymous HashMap subclass, filled once when the interface is initialised. The field is
     * final, but the map itself can still be changed by any caller. HashMap keeps no insertion
     * order, so a list built from it may not follow the order written here. Lookups need the exact
     * key text: get("LoginOrRegistratiom") returns "Trouble signing in", while any other spelling
     * returns null.
     */
    Map<String, String> SUPPORT_CATEGORIES = new HashMap<String, String>() {{
        put("Howto", "How to");
        put("IncidentPlatform", "Report an issue");
        put("ProblemUserOrDevice", "Account Issue");
        put("FeatureRequest", "App Feature Request");
        put("LoginOrRegistratiom", "Trouble signing in");
        put("Blank", "Other");
    }};

    /**
     * String.equals is case-sensitive, and these labels mix casing: ADVERT and GIF are upper case,
     * while the rest are capitalised words.
     */
    String TYPE_IMAGE = "Image";
    String TYPE_FILE = "File";
    String TYPE_ADVERT = "ADVERT";
    String TYPE_WEB = "Web";
    String TYPE_AUDIO = "Audio";
    String TYPE_VIDEO = "Video";
    String TYPE_GIF = "GIF";

    /**
     * Each of these codes holds its own name as its value, so they stay distinct as long as their
     * names do.
     */
    String INTENT_CODE_SUBSCRIPTION_SUPPORT = "INTENT_CODE_SUBSCRIPTION_SUPPORT";
    String INTENT_CODE_BUSINESS_PHONE_NUMBER = "INTENT_CODE_BUSINESS_PHONE_NUMBER";
    String INTENT_CODE_BUSINESS_EMAIL = "INTENT_CODE_BUSINESS_EMAIL";
    String INTENT_CODE_BUSINESS_URL = "INTENT_CODE_BUSINESS_URL";
    String INTENT_CODE_BUSINESS_NAME = "INTENT_CODE_BUSINESS_NAME";
    String INTENT_CODE_BUSINESS_ADDRESS = "INTENT_CODE_BUSINESS_ADDRESS";

    String INTENT_CODE_DEVICE_SECURITY_SUPPORT = "INTENT_CODE_DEVICE_SECURITY_SUPPORT";

    String REWIND_BROAD_CAST_ACTION = "rewind_broad_cast_action";

    String ARTICLE_LINE_SPACING = "article_line_spacing";
    String ARTICLE_TEXT_SIZE = "article_text_size";

    /**
     * BILLBOARD_POSITION and POSITION are different strings, so a value put under one cannot be
     * read back with the other.
     */
    String BILLBOARD_POSITION = "billboard_position";

    String TABLE_TRENDING_ITEM = "table_trending_item";
}
