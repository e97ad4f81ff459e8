/*
 * Shows a list of contacts in a RecyclerView and reports which contact the user taps.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder then fills that row from
 * the list entry at the given position: the name, the description, and a circle-cropped photo that
 * Coil loads in the background. A tap on the row hands that entry to the listener. Row count and
 * content are read from the given list each time RecyclerView asks, so they follow whatever that
 * list holds at that moment.
 */
package app.zalnevia.activecompanion.user.contacts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterContactsBinding
import app.zalnevia.activecompanion.user.contacts.OtherContactsListener
import app.zalnevia.activecompanion.user.contacts.data.ContactData

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

class OtherContactsAdapter(
    private val otherContactsList: MutableList<ContactData>,
    private val listener: OtherContactsListener
) : RecyclerView.Adapter<OtherContactsAdapter.OtherContactsItemHolder>() {

    /**
     * Stays null until the first holder is created, then holds the context of the most recent
     * parent.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherContactsItemHolder {
        context = parent.context
        return OtherContactsItemHolder(
            AdapterContactsBinding.inflate(LayoutInflater.from(context), parent, false).root
        )
    }

    override fun onBindViewHolder(holder: OtherContactsItemHolder, position: Int) {
        val data = otherContactsList[position]

        // Each bind builds a new binding from the row's existing view rather than keeping one in
        // the holder.
        AdapterContactsBinding.bind(holder.itemView).apply {
            etContactName.setText(data.name)
            tvContactTitle.setText(data.description)

            // Fall back to the default contact icon when no photo is set
            val imageData: Any = if (!data.photo.isNullOrBlank()) {
                // The non-blank check above means this value is non-null here.
                data.photo!!
            } else {
                R.drawable.personal_contact_icon
            }
            // Loads through Coil's shared loader for the app rather than building a new one per
            // row.
            val loader: ImageLoader = Coil.imageLoader(imgContact.context)
            val request = ImageRequest.Builder(imgContact.context)
                .data(imageData)
                .target(imgContact)
                .transformations(CircleCropTransformation())
                .build()
            // Runs asynchronously and writes the cropped image into imgContact when it finishes.
            loader.enqueue(request)

            // Setting the listener again on every bind means a recycled row reports the contact it
            // currently shows, not an earlier one.
            layoutIndividualContact.setOnClickListener {
                listener.getClickedContact(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return otherContactsList.size
    }

    inner class OtherContactsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
