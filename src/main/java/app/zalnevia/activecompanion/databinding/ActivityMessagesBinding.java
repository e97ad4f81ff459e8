/*
 * Gives typed access to the views of activity_messages, whose root is a ConstraintLayout. inflate
 * loads the layout without attaching it, adds it to the parent only when asked, and hands the root
 * to bind. bind checks nine ids in a fixed order under the root, building nested bindings for the
 * app bar and progress includes as soon as each is found. Any absent id stops the checks and
 * throws a NullPointerException naming that id; the binding object is built only when all are
 * present.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Binding for the messages screen. appbarLayout and layoutProgress are bindings of included
 * layouts; the other members are the views themselves.
 */
public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutReadMessages;

  @NonNull
  public final LinearLayout layoutUnreadMessages;

  @NonNull
  public final RecyclerView recyclerViewReadMessages;

  @NonNull
  public final RecyclerView recyclerViewUnreadMessages;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvNoMessages;

  @NonNull
  public final TextView tvStatusMessage;

  private ActivityMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull LayoutProgressBarBinding layoutProgress, @NonNull LinearLayout layoutReadMessages,
      @NonNull LinearLayout layoutUnreadMessages, @NonNull RecyclerView recyclerViewReadMessages,
      @NonNull RecyclerView recyclerViewUnreadMessages, @NonNull TextView tvMessages,
      @NonNull TextView tvNoMessages, @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutProgress = layoutProgress;
    this.layoutReadMessages = layoutReadMessages;
    this.layoutUnreadMessages = layoutUnreadMessages;
    this.recyclerViewReadMessages = recyclerViewReadMessages;
    this.recyclerViewUnreadMessages = recyclerViewUnreadMessages;
    this.tvMessages = tvMessages;
    this.tvNoMessages = tvNoMessages;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view, the one bind expects; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id was missing.
    int id;
    // Breaking out of this block lands on the error path; only the return inside ends bind
    // normally.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Binding the included toolbar layout checks that layout's own ids and can throw for one of
      // them before the remaining ids here are tried.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_read_messages;
      LinearLayout layoutReadMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadMessages == null) {
        break missingId;
      }

      id = R.id.layout_unread_messages;
      LinearLayout layoutUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnreadMessages == null) {
        break missingId;
      }

      id = R.id.recycler_view_read_messages;
      RecyclerView recyclerViewReadMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReadMessages == null) {
        break missingId;
      }

      id = R.id.recycler_view_unread_messages;
      RecyclerView recyclerViewUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnreadMessages == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_no_messages;
      TextView tvNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessages == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ActivityMessagesBinding((ConstraintLayout) rootView, binding_appbarLayout,
          binding_layoutProgress, layoutReadMessages, layoutUnreadMessages,
          recyclerViewReadMessages, recyclerViewUnreadMessages, tvMessages, tvNoMessages,
          tvStatusMessage);
    }
    // Example: if recycler_view_unread_messages is missing, the first five lookups succeed, id
    // holds R.id.recycler_view_unread_messages at the break, and the message ends with that name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
