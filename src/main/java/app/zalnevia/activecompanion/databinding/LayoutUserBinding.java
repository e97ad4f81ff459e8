/*
 * Binds the user home-page layout, whose RelativeLayout root contains a NestedScrollView, a
 * ConstraintLayout, two Guidelines, four plain spacer Views and four included sub-layouts. Each
 * included sub-layout is exposed through its own binding class rather than as a raw view. inflate
 * loads R.layout.layout_user and delegates to bind. bind looks up all twelve ids in a fixed order,
 * wraps each included root by calling that layout's binding bind, and constructs the instance only
 * after every lookup succeeds.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutHomePage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final NestedScrollView homePageLayout;

  @NonNull
  public final LayoutHomePageContactsBinding layoutContacts;

  @NonNull
  public final LayoutHomePageTopBinding layoutHomeTopBar;

  @NonNull
  public final LayoutHomePageJournalBinding layoutJournal;

  @NonNull
  public final LayoutHomePageSubSectionsBinding layoutSubSections;

  @NonNull
  public final View viewMarginContacts;

  @NonNull
  public final View viewMarginJournal;

  @NonNull
  public final View viewMarginTopBar;

  @NonNull
  public final View viewSubSections;

  private LayoutUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutHomePage, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull NestedScrollView homePageLayout,
      @NonNull LayoutHomePageContactsBinding layoutContacts,
      @NonNull LayoutHomePageTopBinding layoutHomeTopBar,
      @NonNull LayoutHomePageJournalBinding layoutJournal,
      @NonNull LayoutHomePageSubSectionsBinding layoutSubSections,
      @NonNull View viewMarginContacts, @NonNull View viewMarginJournal,
      @NonNull View viewMarginTopBar, @NonNull View viewSubSections) {
    this.rootView = rootView;
    this.constraintLayoutHomePage = constraintLayoutHomePage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.homePageLayout = homePageLayout;
    this.layoutContacts = layoutContacts;
    this.layoutHomeTopBar = layoutHomeTopBar;
    this.layoutJournal = layoutJournal;
    this.layoutSubSections = layoutSubSections;
    this.viewMarginContacts = viewMarginContacts;
    this.viewMarginJournal = viewMarginJournal;
    this.viewMarginTopBar = viewMarginTopBar;
    this.viewSubSections = viewSubSections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated against parent for layout params but left unattached so bind receives the
    // layout's own RelativeLayout. Manual attaching then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. Only one missing view is
      // ever reported, even if several are absent.
      id = R.id.constraint_layout_home_page;
      ConstraintLayout constraintLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHomePage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.home_page_layout;
      NestedScrollView homePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageLayout == null) {
        break missingId;
      }

      id = R.id.layout_contacts;
      // Included layouts are found as plain Views by their include id and only then wrapped. This
      // null check makes the error name layout_contacts instead of handing null to the nested
      // bind.
      View layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method at once, ahead of
      // the remaining lookups. It is not routed through missingId, so its message is not built
      // here.
      LayoutHomePageContactsBinding binding_layoutContacts = LayoutHomePageContactsBinding.bind(layoutContacts);

      id = R.id.layout_home_top_bar;
      View layoutHomeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopBar == null) {
        break missingId;
      }
      LayoutHomePageTopBinding binding_layoutHomeTopBar = LayoutHomePageTopBinding.bind(layoutHomeTopBar);

      id = R.id.layout_journal;
      View layoutJournal = ViewBindings.findChildViewById(rootView, id);
      if (layoutJournal == null) {
        break missingId;
      }
      LayoutHomePageJournalBinding binding_layoutJournal = LayoutHomePageJournalBinding.bind(layoutJournal);

      id = R.id.layout_sub_sections;
      View layoutSubSections = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubSections == null) {
        break missingId;
      }
      LayoutHomePageSubSectionsBinding binding_layoutSubSections = LayoutHomePageSubSectionsBinding.bind(layoutSubSections);

      id = R.id.view_margin_contacts;
      View viewMarginContacts = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginContacts == null) {
        break missingId;
      }

      id = R.id.view_margin_journal;
      View viewMarginJournal = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginJournal == null) {
        break missingId;
      }

      id = R.id.view_margin_top_bar;
      View viewMarginTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginTopBar == null) {
        break missingId;
      }

      id = R.id.view_sub_sections;
      View viewSubSections = ViewBindings.findChildViewById(rootView, id);
      if (viewSubSections == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all twelve lookups, so a root of another type fails
      // with ClassCastException only once every child has been found and every nested binding
      // built.
      return new LayoutUserBinding((RelativeLayout) rootView, constraintLayoutHomePage, guideline1,
          guideline2, homePageLayout, binding_layoutContacts, binding_layoutHomeTopBar,
          binding_layoutJournal, binding_layoutSubSections, viewMarginContacts, viewMarginJournal,
          viewMarginTopBar, viewSubSections);
    }
    // id holds whichever id was assigned last before the break. For example, if the four included
    // layouts are found but view_margin_journal is absent, the message ends with a name of the
    // form package:id/view_margin_journal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
