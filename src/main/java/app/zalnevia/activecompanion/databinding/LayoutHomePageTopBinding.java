/*
 * Holds typed references to the views of the layout_home_page_top layout, whose root is itself one
 * of the bound views. inflate creates the tree and passes its root to bind. bind checks twelve
 * child ids one after another, and it takes the root cast to RelativeLayout as layoutHomeTopBar
 * instead of looking that view up. The result is fixed once built, and rootView and
 * layoutHomeTopBar refer to the same object.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class LayoutHomePageTopBinding implements ViewBinding {
  /**
   * Same object as layoutHomeTopBar; both come from the one view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowTasks;

  @NonNull
  public final ImageView imgMessages;

  @NonNull
  public final ImageView imgTasks;

  @NonNull
  public final RelativeLayout layoutGreetings;

  /**
   * Not found by id: bind assigns the root view here, so this field has no null check.
   */
  @NonNull
  public final RelativeLayout layoutHomeTopBar;

  @NonNull
  public final MaterialCardView layoutMessages;

  @NonNull
  public final MaterialCardView layoutTasks;

  /**
   * Found by the id toolbar like any other child; nothing in this class registers it as an action
   * bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHomeUpdateDate;

  @NonNull
  public final TextView tvMessagesHeader;

  @NonNull
  public final TextView tvTaskHeader;

  @NonNull
  public final TextView tvUserGreeting;

  /**
   * bind passes rootView twice, once as rootView and once as layoutHomeTopBar.
   */
  private LayoutHomePageTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowTasks, @NonNull ImageView imgMessages, @NonNull ImageView imgTasks,
      @NonNull RelativeLayout layoutGreetings, @NonNull RelativeLayout layoutHomeTopBar,
      @NonNull MaterialCardView layoutMessages, @NonNull MaterialCardView layoutTasks,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvHomeUpdateDate, @NonNull TextView tvMessagesHeader,
      @NonNull TextView tvTaskHeader, @NonNull TextView tvUserGreeting) {
    this.rootView = rootView;
    this.arrowTasks = arrowTasks;
    this.imgMessages = imgMessages;
    this.imgTasks = imgTasks;
    this.layoutGreetings = layoutGreetings;
    this.layoutHomeTopBar = layoutHomeTopBar;
    this.layoutMessages = layoutMessages;
    this.layoutTasks = layoutTasks;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHomeUpdateDate = tvHomeUpdateDate;
    this.tvMessagesHeader = tvMessagesHeader;
    this.tvTaskHeader = tvTaskHeader;
    this.tvUserGreeting = tvUserGreeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. With a non-null parent, the root still gets LayoutParams
    // built for that parent's type.
    View root = inflater.inflate(R.layout.layout_home_page_top, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so a missing arrow_tasks is reported ahead of a missing toolbar.
    missingId: {
      id = R.id.arrow_tasks;
      ImageView arrowTasks = ViewBindings.findChildViewById(rootView, id);
      if (arrowTasks == null) {
        break missingId;
      }

      id = R.id.img_messages;
      ImageView imgMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgMessages == null) {
        break missingId;
      }

      id = R.id.img_tasks;
      ImageView imgTasks = ViewBindings.findChildViewById(rootView, id);
      if (imgTasks == null) {
        break missingId;
      }

      id = R.id.layout_greetings;
      RelativeLayout layoutGreetings = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreetings == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException even if layout_messages or later ids are also missing. id is not
      // updated because no lookup is made.
      RelativeLayout layoutHomeTopBar = (RelativeLayout) rootView;

      id = R.id.layout_messages;
      MaterialCardView layoutMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessages == null) {
        break missingId;
      }

      id = R.id.layout_tasks;
      MaterialCardView layoutTasks = ViewBindings.findChildViewById(rootView, id);
      if (layoutTasks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_update_date;
      TextView tvHomeUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_messages_header;
      TextView tvMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesHeader == null) {
        break missingId;
      }

      id = R.id.tv_task_header;
      TextView tvTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_greeting;
      TextView tvUserGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGreeting == null) {
        break missingId;
      }

      // The first argument and layoutHomeTopBar are the same view. This second cast cannot fail
      // once the earlier one has passed.
      return new LayoutHomePageTopBinding((RelativeLayout) rootView, arrowTasks, imgMessages,
          imgTasks, layoutGreetings, layoutHomeTopBar, layoutMessages, layoutTasks, toolbar,
          tvErrorMessage, tvHomeUpdateDate, tvMessagesHeader, tvTaskHeader, tvUserGreeting);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
