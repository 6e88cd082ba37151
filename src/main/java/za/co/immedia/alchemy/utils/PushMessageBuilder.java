/*
 * Turns incoming push messages into Android notifications. The PushMessage overload chooses a tap
 * target from the message content: an article key gives a single HomeActivity intent, a chat
 * payload is parsed with Gson into PushMessageData and becomes a stack of activity intents, and
 * anything else opens HomeActivity. For a chat payload, the notification is suppressed when the
 * group or thread it concerns is the one recorded as open in App. Posting goes through
 * loadImageAndSetNotification when an image is available, or straight to showNotification, which
 * posts the message together with a group summary keyed by groupIndex, updates the launcher badge
 * and may send telemetry. The PushReportMessage overload posts one notification whose implicit
 * intent carries a report id taken from the end of the uri.
 */
package za.co.immedia.alchemy.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.FutureTarget;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import me.leolin.shortcutbadger.ShortcutBadger;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.GlideApp;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.mix.utils.MixContentUtil;
import za.co.immedia.alchemy.models.TelemetryOrigin;
import za.co.immedia.alchemy.models.TelemetryOriginAction;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.push.PushMessage;
import za.co.immedia.alchemy.models.push.PushMessageData;
import za.co.immedia.alchemy.models.push.PushReportMessage;
import za.co.immedia.alchemy.ui.chat.information.ChatActivity;
import za.co.immedia.alchemy.ui.chat.information.ChatThreadActivity;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * Holds a Gson instance, which the chat path replaces with a reconfigured copy, and an optional
 * SettingsHelper that supplies the stored chat groups.
 */
public class PushMessageBuilder {

    public static final String EXTRA_FROM_PUSH_NOTIFICATION = "from_push_notification";
    public static final String EXTRA_CHAT_GROUP_IS_READ_ONLY = "extra_chat_group_is_read_only";
    public static final String EXTRA_PUSH_MESSAGE_DATA = "extra_push_message_data";
    public static final String EXTRA_OPEN_CONVERSATION_TAB = "open_conversation_tab";
    public static final String EXTRA_PUSH_MESSAGE_DATA_OBJECT = "extra_push_message_data_object";
    public static String EXTRA_NOTIFICATION_REQUEST_ID = "extra.notification.request.id";

    public static PushMessageBuilder pushBuilder;
    private Gson gson;
    /**
     * May be null; the chat path checks it before reading groups, and the group map is non-empty
     * only when this helper was read, so the later hasManyGroups call runs with a non-null helper.
     */
    private final SettingsHelper settingsHelper;


    private PushMessageBuilder(SettingsHelper settingsHelper, Gson gson) {
        this.settingsHelper = settingsHelper;
        this.gson = gson;
    }

    /**
     * The arguments are used only when a new instance is built; when pushBuilder is already set,
     * they are ignored.
     */
    public static PushMessageBuilder getInstance(SettingsHelper mSettingsHelper, Gson mGson) {
        if (pushBuilder == null) {
            return new PushMessageBuilder(mSettingsHelper, mGson);
        } else {
            return pushBuilder;
        }
    }

    /**
     * Messages with an empty body produce nothing. Otherwise this fills pushIntent, groupIndex,
     * groupName, uChatId, uGroupId and showNotification in one of three branches and then hands
     * them to the posting helpers.
     */
    public void buildNotification(PushMessage pushMessage, Context context, String from) {
        if (StringUtils.isEmpty(pushMessage.message)) {
            return;
        }

        FileLog.d("Building notification");

        PendingIntent pushIntent;
        // Used as the PendingIntent request code in the chat path, as the notification group key
        // and as the summary notification id. It stays 0 for articles, for plain messages, and for
        // chat messages whose non-empty group id is not among the stored groups.
        int groupIndex = 0;
        boolean showNotification = true;
        String groupName = null;

        // Both stay null unless the message's group is found in the stored groups;
        // showNotification sends telemetry only when both are set.
        String uChatId = null;
        String uGroupId = null;

        PushMessageData pushMessageData = null;
        // An article key takes precedence, so a message that has both an article key and a payload
        // is handled as an article.
        if (pushMessage.articleKey != null && !pushMessage.articleKey.isEmpty()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("isFromNewsTopicNotification", true);
            intent.putExtra("articleKey", pushMessage.articleKey);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Extras are not part of PendingIntent matching, so the request code comes from the
            // article key and each article keeps its own PendingIntent.
            int requestCode = Utils.generateUniqueInteger(pushMessage.articleKey);
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            if (Build.VERSION.SDK_INT >= 31) {
                pushIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pushIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else if (pushMessage.payload != null) {
            // Chat payload
            if (gson == null) {
                gson = new GsonBuilder().create();
            }
            // The naming policy maps capitalised JSON keys such as "GroupId" onto fields such as
            // groupId. Each chat message rebuilds from the current instance and stores the result
            // back in the field.
            gson = gson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            pushMessageData = gson.fromJson(pushMessage.payload, PushMessageData.class);

            // Starts as an empty map so the size check below works when the helper or its stored
            // response is null.
            HashMap<String, ChatGroup> groups = new HashMap<>();
            if (settingsHelper != null && settingsHelper.getChatGroupListResponse() != null) {
                groups = settingsHelper.getChatGroupListResponse();
            }

            // PendingIntent.getActivities launches the array as a back stack: the last intent is
            // shown first, and Back walks toward index 0.
            Intent[] intents;

            // Known chat groups: build the stack from the stored group details
            if ((groups.size()) > 0) {
                // We are going to attach the activitystack to the intent
                intents = new Intent[3];

                // Home Activity
                intents[0] = new Intent(context, HomeActivity.class);
                intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Home Activity
                intents[1] = new Intent(context, HomeActivity.class);
                // Chat Activity when there are many groups, otherwise Home Activity
                if (settingsHelper.hasManyGroups()) {
                    intents[2] = new Intent(context, ChatActivity.class);
                } else {
                    intents[2] = new Intent(context, HomeActivity.class);
                }

                intents[2].putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessage.payload);
                intents[2].putExtra("extra_chat_group_joined", true);

                intents[0].putExtra(EXTRA_FROM_PUSH_NOTIFICATION, true);
                intents[1].putExtra(EXTRA_FROM_PUSH_NOTIFICATION, true);
                intents[2].putExtra(EXTRA_FROM_PUSH_NOTIFICATION, true);
                intents[2].putExtra(EXTRA_PUSH_MESSAGE_DATA_OBJECT, pushMessageData);
                intents[0].putExtra(EXTRA_OPEN_CONVERSATION_TAB, false);
                intents[1].putExtra(EXTRA_OPEN_CONVERSATION_TAB, false);

                if (pushMessageData != null && pushMessageData.data != null) {
                    // An empty group id gives index 1000 and the name "Default". A non-empty id
                    // that is not stored leaves index 0 and groupName null, so the summary then
                    // reads "New message".
                    if (TextUtils.isEmpty(pushMessageData.data.groupId)) {
                        groupIndex = 1000;
                        groupName = "Default";
                    } else if (groups.containsKey(pushMessageData.data.groupId)) {
                        ChatGroup messageGroup = groups.get(pushMessageData.data.groupId);
                        groupName = messageGroup.getName();
                        // The group's order becomes the request code and summary id, so groups
                        // with equal order values share both.
                        groupIndex = messageGroup.getOrder();

                        uGroupId = messageGroup.getId();
                        uChatId = pushMessageData.data.id;

                        intents[2].putExtra(EXTRA_CHAT_GROUP_IS_READ_ONLY, messageGroup.isReadOnly());
                        intents[2].putExtra("extra_chat_group_id", messageGroup.getId());
                        intents[2].putExtra("extra_chat_group_information", messageGroup.getDescription());
                        // The conversation tab is requested only for groups that are not
                        // read-only, which overrides the false set above.
                        intents[0].putExtra(EXTRA_OPEN_CONVERSATION_TAB, !messageGroup.isReadOnly());
                        intents[1].putExtra(EXTRA_OPEN_CONVERSATION_TAB, !messageGroup.isReadOnly());
                        intents[2].putExtra("extra_chat_group_name", groupName);
                        if (messageGroup.getChatGroupType() != null) {
                            intents[2].putExtra("extra_chat_group_typet", messageGroup.getChatGroupType());
                        }
                    }
                }
            }
            // No stored chat groups: build the stack from the payload itself
            else {
                // A thread reply with a parent message gets a three-level stack, Home then Chat
                // then ChatThread, built from the payload fields because no stored groups are
                // available.
                if (pushMessageData != null && (pushMessageData.data != null) && (pushMessageData.data.groupType.equals("ThreadChatGroup")) && (pushMessageData.data.parentMessage != null)) {
                    // We are going to attach the activity stack to the intent
                    intents = new Intent[3];

                    // Home Activity
                    intents[0] = new Intent(context, HomeActivity.class);
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intents[1] = new Intent(context, ChatActivity.class);
                    intents[2] = new Intent(context, ChatThreadActivity.class);

                    if (pushMessageData.data != null) {
                        intents[1].putExtra("extra_chat_group_name", pushMessageData.data.groupName);
                        intents[1].putExtra("extra_chat_group_id", pushMessageData.data.groupId);
                        intents[1].putExtra("extra_chat_group_typet", pushMessageData.data.groupType);
                        intents[1].putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessage.payload);
                        // Under the same key, the thread screen receives the parsed data object,
                        // while the chat screen receives the raw payload string.
                        intents[2].putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessageData.data);
                    }

                    intents[1].putExtra("extra_chat_group_joined", true);

                    intents[0].putExtra(EXTRA_FROM_PUSH_NOTIFICATION, true);
                    // The key combines group id and parent message id, for example "g1" + "m9"
                    // gives "g1m9", so each thread gets its own request code and notification
                    // group.
                    groupIndex = Utils.generateUniqueInteger(pushMessageData.data.groupId + pushMessageData.data.parentMessage.id);

                } else {
                    // We are going to attach the activity stack to the intent
                    intents = new Intent[2];

                    // Home Activity
                    intents[0] = new Intent(context, HomeActivity.class);
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intents[1] = new Intent(context, ChatActivity.class);

                    if (pushMessageData != null && pushMessageData.data != null) {
                        intents[1].putExtra("extra_chat_group_name", pushMessageData.data.groupName);
                        intents[1].putExtra("extra_chat_group_id", pushMessageData.data.groupId);
                        intents[1].putExtra("extra_chat_group_typet", pushMessageData.data.groupType);
                        intents[1].putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessage.payload);
                        groupIndex = Utils.generateUniqueInteger(pushMessageData.data.groupId);
                    }

                    intents[1].putExtra("extra_chat_group_joined", true);
                    intents[0].putExtra(EXTRA_FROM_PUSH_NOTIFICATION, true);
                }
            }

            // The request code is groupIndex, so different groups keep separate PendingIntents
            // instead of overwriting each other's stacks; a group's newest message updates its own.
            if (Build.VERSION.SDK_INT >= 31) {
                pushIntent = PendingIntent.getActivities(context, groupIndex, intents, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pushIntent = PendingIntent.getActivities(context, groupIndex, intents, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Skip the notification when its chat or thread is already open
            if (pushMessageData != null && pushMessageData.data != null) {
                // A thread message with a parent is hidden when that parent's topic is open.
                // Without a parent, it is hidden only when its group is open and no topic is open,
                // meaning openTopicId equals "". Other group types are hidden when their group is
                // open.
                if (pushMessageData.data.groupType.equals("ThreadChatGroup")) {
                    if (pushMessageData.data.parentMessage != null) {
                        // For example, with parent id "m9" and App.openTopicId "m9",
                        // showNotification becomes false.
                        showNotification = !pushMessageData.data.parentMessage.id.equals(App.openTopicId);
                    } else {
                        showNotification = !(App.openChatGroupId.equals(pushMessageData.data.groupId) && App.openTopicId.equals(""));
                    }

                } else {
                    showNotification = !App.openChatGroupId.equals(pushMessageData.data.groupId);
                }

            }

        } else {
            // One way or the other, we are going to open the app
            Intent intent = new Intent(context, HomeActivity.class);
            // All plain messages share request code 0. The intent carries no extras, so there is
            // nothing for FLAG_UPDATE_CURRENT to refresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (Build.VERSION.SDK_INT >= 31) {
                pushIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pushIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

        }


        // When suppressed, nothing is posted, the badge is not updated and no telemetry is sent.
        if (showNotification) {
            // Create a notification builder, set the icon, body text and intent
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setContentTitle(pushMessage.title == null ? context.getString(R.string.app_name) : pushMessage.title)
                    .setContentText(pushMessage.message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pushIntent)
                    .setGroup(String.valueOf(groupIndex))
                    .setChannelId("DEFAULT_CHANNEL");

            // The first attachment's thumbnail takes priority over pushMessage.image. Both image
            // paths post asynchronously, while the text-only path posts on the calling thread.
            if (pushMessageData != null && pushMessageData.data != null && pushMessageData.data.attachments.size() > 0) {
                loadImageAndSetNotification(pushMessageData.data.attachments.get(0).thumbnail, builder, context, pushMessage, groupName, pushIntent, groupIndex, uChatId, uGroupId);
            } else if (pushMessage.image != null) {
                loadImageAndSetNotification(pushMessage.image, builder, context, pushMessage, groupName, pushIntent, groupIndex, uChatId, uGroupId);
            } else {
                // In order to get body text expanded
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(pushMessage.message));
                showNotification(builder, context, pushMessage, groupName, pushIntent, groupIndex, uChatId, uGroupId);
            }

        }
    }

    /**
     * Report notifications get no colour, no group and no summary, and the title is used as given,
     * even if it is null.
     */
    public void buildNotification(PushReportMessage pushMessage, Context context) {
        if (StringUtils.isEmpty(pushMessage.message)) {
            return;
        }

        FileLog.d("Building notification");

        // This is an implicit action intent. The request code comes from the report id, so each
        // report notification keeps its own extras.
        String reportId = getNotificationReportId(pushMessage.uri);
        // No component is set, so the tap opens whichever activity declares this action. The id
        // travels as an extra.
        Intent intent = new Intent("action.report.notification.click");
        intent.putExtra(EXTRA_NOTIFICATION_REQUEST_ID, reportId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pushIntent;
        // An empty uri gives an empty id, so all such reports share one request code and overwrite
        // each other's extras.
        int requestCode = Utils.generateUniqueInteger(reportId);
        if (Build.VERSION.SDK_INT >= 31) {
            pushIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pushIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(pushMessage.title)
                .setContentText(pushMessage.message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pushIntent);
        // If the system service is unavailable, nothing is posted.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Re-creating an existing channel keeps its importance but updates its
                // description, so the description follows the latest message.
                NotificationChannel mChannel = new NotificationChannel("DEFAULT_CHANNEL", "Fabrik-Push-Notifications", importance);
                mChannel.setDescription(pushMessage.message);
                notificationManager.createNotificationChannel(mChannel);
            } else {
                // Channels do not exist before API 26, so the priority on the builder controls how
                // prominent the notification is there.
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
            }

            // The id is the time in seconds. Posts within the same second share an id and replace
            // each other: 5_000_999 ms and 5_000_000 ms both give 5000.
            notificationManager.notify((int) (System.currentTimeMillis() / 1000), builder.build());
        }
    }

    /**
     * Returns the text after the last '/'. For example, "reports/42" gives "42", a uri with no '/'
     * is returned whole because lastIndexOf gives -1, and a trailing '/' gives "". The uri must
     * not be null.
     */
    private String getNotificationReportId(String uri) {
        String id = "";
        if (!uri.isEmpty()) {
            id = uri.substring(uri.lastIndexOf('/') + 1);
        }

        return id;
    }

    /**
     * FutureTarget.get blocks until the image loads or fails, so loading runs on a new thread. The
     * caller returns before anything is posted.
     */
    private void loadImageAndSetNotification(String imageString, NotificationCompat.Builder builder,
                                             Context context, PushMessage pushMessage,
                                             String groupName, PendingIntent pushIntent,
                                             int groupIndex, String uChatId, String uGroupId) {
        new Thread(() -> {
            Bitmap bitmap = null;

            FutureTarget<Bitmap> futureTarget = null;
            try {
                futureTarget = GlideApp.with(context).asBitmap().load(imageString).submit();
                bitmap = futureTarget.get();
            } catch (ExecutionException | InterruptedException e) {
                FileLog.e(e);
            }
            if (futureTarget != null) {
                // Releases the Glide request whether or not the load succeeded.
                GlideApp.with(context).clear(futureTarget);
            }

            // If the image fails to load, the notification is posted without it.
            if (bitmap != null) {
                // bitmap is reassigned above, so a separate final copy is needed for the lambda to
                // capture it.
                Bitmap finalBitmap = bitmap;
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(finalBitmap));
                    showNotification(builder, context, pushMessage, groupName, pushIntent, groupIndex, uChatId, uGroupId);
                });
            } else {
                // On failure, posting happens directly from the worker thread, without the picture
                // style.
                showNotification(builder, context, pushMessage, groupName, pushIntent, groupIndex, uChatId, uGroupId);
            }
        }).start();
    }

    /**
     * Creates the channel, builds the individual notification, updates the badge, posts a group
     * summary and, for messages from stored groups, reports telemetry.
     */
    private void showNotification(NotificationCompat.Builder builder,
                                  Context context, PushMessage pushMessage,
                                  String groupName, PendingIntent pushIntent,
                                  int groupIndex, String uChatId, String uGroupId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("DEFAULT_CHANNEL", "Fabrik-Push-Notifications", importance);
            mChannel.setDescription(pushMessage.message);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }

        } else {
            // this ensures pre O devices show banners
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        Notification buildIndividualNotification = builder.build();

        if (pushMessage.unreadCount != null) {
            // The unread count is given to ShortcutBadger together with the built notification.
            ShortcutBadger.applyNotification(context.getApplicationContext(), buildIndividualNotification, pushMessage.unreadCount);
        }

        // Build the group summary notification
        Notification buildGroupNotification = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL")
                .setContentTitle(pushMessage.title == null ? context.getString(R.string.app_name) : pushMessage.title)
                .setContentText(groupName == null ? "New message" : groupName)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setContentIntent(pushIntent)
                .setStyle(new NotificationCompat.InboxStyle()
                        .addLine(pushMessage.message)
                        .setBigContentTitle(pushMessage.title == null ? context.getString(R.string.app_name) : pushMessage.title)
                        .setSummaryText(pushMessage.message)).setGroup(String.valueOf(groupIndex)).setGroupSummary(true).build();

        if (notificationManager != null) {
            // Show the individual notification and the group summary
            notificationManager.notify((int) (System.currentTimeMillis() / 1000), buildIndividualNotification);
            notificationManager.notify(groupIndex, buildGroupNotification);

            // Both ids are set only when the message matched a stored group.
            if (!TextUtils.isEmpty(uChatId) && !TextUtils.isEmpty(uGroupId)) {
                // The telemetry id joins the two ids with "--", for example "c1" and "g2" give
                // "c1--g2".
                MixContentUtil.postTelemetry(TelemetryOriginAction.Received, uChatId + "--" + uGroupId, TelemetryOrigin.PushNotification, context, true);
            }

        }
    }
}
