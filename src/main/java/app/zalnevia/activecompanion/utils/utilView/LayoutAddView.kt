/*
 * Inflates small entry layouts and appends them to a given MaterialCardView, either a generic
 * add-entry row with title and image or a doctor row with name, title, clinic and icon. Each call
 * inflates a new binding with no parent, so the XML root's layout params are not applied and
 * addView gives the row default params.
 */
package app.zalnevia.activecompanion.utils.utilView

import android.app.Activity
import android.view.LayoutInflater
import app.zalnevia.activecompanion.databinding.LayoutAddEntryBinding
import app.zalnevia.activecompanion.databinding.LayoutDoctorEntryBinding
import com.google.android.material.card.MaterialCardView

class LayoutAddView {
    companion object {

        fun addCustomCardViewToLayout(
            parentLayout: MaterialCardView,
            activity: Activity,
            title: String,
            imgResource: Int
        ) {

            val binding = LayoutAddEntryBinding.inflate(LayoutInflater.from(activity))
            binding.tvAddEntry.text = title
            binding.imgAddEntry.setImageResource(imgResource)
            // MaterialCardView is a FrameLayout, so rows added by repeated calls overlap rather
            // than stack.
            parentLayout.addView(binding.layoutAddNewEntry)
        }

        fun addCustomDoctorCardViewToLayout(
            parentLayout: MaterialCardView,
            activity: Activity,
            name: String,
            title: String,
            clinic:String,
            imgResource: Int)
        {
            // Same pattern as the generic row; the doctor layout's root is reached through its
            // layoutAddNewEntry binding field.
            val binding = LayoutDoctorEntryBinding.inflate(LayoutInflater.from(activity))
            binding.tvDoctorName.text = name
            binding.tvDoctorTitle.text = title
            binding.tvDoctorClinic.text = clinic
            binding.imgIcon.setImageResource(imgResource)
            parentLayout.addView(binding.layoutAddNewEntry)
        }
    }
}
