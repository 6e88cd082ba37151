/*
 * Binds a chat activity's pager, tab strip and loading indicator into its fields. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * root the caller gives. unbind releases all three fields and may be called only once.
 */
package za.co.immedia.alchemy.ui.chat.information;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.widgets.DisableableViewPager;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.chat_pager, "field 'viewPager'", DisableableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, za.co.immedia.fabrik.maytime.R.id.loading_indicator, "field 'loadingIndicator'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.loadingIndicator = null;
  }
}
