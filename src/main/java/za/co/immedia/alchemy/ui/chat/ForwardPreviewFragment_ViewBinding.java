/*
 * Binds four views of a forward-preview layout into the fragment's fields and clears them again.
 * The constructor looks up each view by id in the given root and fails when a view is missing or
 * has the wrong type; unbind nulls the same four fields.
 */
package za.co.immedia.alchemy.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import za.co.immedia.alchemy.R;

public class ForwardPreviewFragment_ViewBinding implements Unbinder {
  private ForwardPreviewFragment target;

  public ForwardPreviewFragment_ViewBinding(ForwardPreviewFragment target, View source) {
    this.target = target;

    target.forwardedMessage = Utils.findRequiredViewAsType(source, R.id.forwarded_message, "field 'forwardedMessage'", TextView.class);
    target.forwardGroupName = Utils.findRequiredViewAsType(source, za.co.immedia.fabrik.maytime.R.id.forward_group_name, "field 'forwardGroupName'", TextView.class);
    target.forwardGroupImage = Utils.findRequiredViewAsType(source, za.co.immedia.fabrik.maytime.R.id.forward_group_image_view, "field 'forwardGroupImage'", ImageView.class);
    target.forwardGroupClose = Utils.findRequiredViewAsType(source, R.id.forward_close, "field 'forwardGroupClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForwardPreviewFragment target = this.target;
    // unbind works only once: target is nulled before the fields are, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forwardedMessage = null;
    target.forwardGroupName = null;
    target.forwardGroupImage = null;
    target.forwardGroupClose = null;
  }
}
