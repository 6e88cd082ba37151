/*
 * Holds the widgets of one group row in the v3 chat list, namely a title, a description, a thread
 * image and a mute-toggle image, in addition to those kept by GroupOneOnOneItemViewHolder.
 */
package za.co.immedia.alchemy.viewholder.chat.v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import za.co.immedia.alchemy.R;

public class GroupItemNewViewHolder extends GroupOneOnOneItemViewHolder {

    public TextView mChatGroupTitleTextView;

    public TextView mChatGroupDescription;

    public ImageView mThreadImageView;

    public ImageView mChatGroupMuteUnMuteImageView;

    public GroupItemNewViewHolder(View itemView) {
        // Java requires the superclass constructor to run first, so the parent's own view lookups
        // finish before these fields are set.
        super(itemView);
        // Each lookup runs once per holder, and findViewById returns null when the inflated row
        // has no view with that id.
        mChatGroupMuteUnMuteImageView = itemView.findViewById(R.id.mute_unmute_group);
        mChatGroupDescription = itemView.findViewById(R.id.chat_group_description);
        mChatGroupTitleTextView = itemView.findViewById(R.id.chat_group_title);
        mThreadImageView = itemView.findViewById(R.id.ivThread);
    }
}
