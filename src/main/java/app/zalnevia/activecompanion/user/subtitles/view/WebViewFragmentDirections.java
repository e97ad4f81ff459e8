/*
 * Builds the single navigation action from the web-viewer screen to the user screen, carrying a
 * required ProfileData argument. The action keeps the value in a private map and, in getArguments,
 * writes it into a fresh Bundle as a Parcelable or Serializable depending on ProfileData's type.
 * getActionId returns a generated resource id, and equals and hashCode combine the ProfileData
 * value with that id.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class WebViewFragmentDirections {
    private WebViewFragmentDirections() {
    }

    @NonNull
    public static ActionWebViewerFragmentToUserFragment actionWebViewerFragmentToUserFragment(@NonNull ProfileData profileData) {
        // The constructor throws IllegalArgumentException on null, so every returned action
        // carries a profile.
        return new ActionWebViewerFragmentToUserFragment(profileData);
    }

    public static class ActionWebViewerFragmentToUserFragment implements NavDirections {
        @NonNull
        public ActionWebViewerFragmentToUserFragment setProfileData(@NonNull ProfileData profileData) {
            // Replaces the stored profile; rejecting null keeps the key from ever holding null.
            if (profileData != null) {
                this.arguments.put("profileData", profileData);
                return this;
            }
            throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
        }

        @SuppressLint({"UnsafeOptInUsageError"})
        @Override
        @Nullable
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true for instances made here, because the constructor stores the key.
            if (this.arguments.containsKey("profileData")) {
                ProfileData profileData = (ProfileData) this.arguments.get("profileData");
                // Parcelable is tried first and Serializable second, based on ProfileData's
                // declared type, which is checked on each call.
                if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
                    bundle.putParcelable("profileData", (Parcelable) Parcelable.class.cast(profileData));
                } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
                    bundle.putSerializable("profileData", (Serializable) Serializable.class.cast(profileData));
                } else {
                    // Thrown when navigation reads the arguments, not when the action is built.
                    throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public ProfileData getProfileData() {
            // Never null for instances made here, since both the constructor and setProfileData
            // reject null.
            return (ProfileData) this.arguments.get("profileData");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionWebViewerFragmentToUserFragment actionWebViewerFragmentToUserFragment = (ActionWebViewerFragmentToUserFragment) obj;
                // Both actions always hold the key, so the result rests on ProfileData.equals and
                // the action id.
                if (this.arguments.containsKey("profileData") != actionWebViewerFragmentToUserFragment.arguments.containsKey("profileData")) {
                    return false;
                }
                if (getProfileData() != null ? getProfileData().equals(actionWebViewerFragmentToUserFragment.getProfileData()) : actionWebViewerFragmentToUserFragment.getProfileData() == null) {
                    return getActionId() == actionWebViewerFragmentToUserFragment.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_web_viewer_fragment_to_user_fragment;
        }

        public int hashCode() {
            // Computes (31 + h) * 31 + id, where h is ProfileData's own hashCode.
            return ((31 + (getProfileData() != null ? getProfileData().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionWebViewerFragmentToUserFragment(actionId=" + getActionId() + "){profileData=" + getProfileData() + "}";
        }

        /**
         * Private, so instances come only from actionWebViewerFragmentToUserFragment. A null
         * argument throws before any object is returned.
         */
        private ActionWebViewerFragmentToUserFragment(@NonNull ProfileData profileData) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (profileData != null) {
                hashMap.put("profileData", profileData);
                return;
            }
            throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
        }

        private final HashMap arguments;
    }
}
