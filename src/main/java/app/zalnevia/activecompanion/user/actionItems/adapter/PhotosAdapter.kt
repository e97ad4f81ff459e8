/*
 * Shows attached photos from BitmapData as thumbnails, each with an optional remove button.
 * Preview and remove taps are passed to PhotosClickListener as adapter positions, not bitmaps, so
 * the listener must resolve them against a list in the same order as bitmapList. showRemoveButton
 * is fixed when the adapter is built and applies to every row.
 */
package app.zalnevia.activecompanion.user.actionItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.databinding.AdapterPhotosBinding
import app.zalnevia.activecompanion.user.actionItems.view.PhotosClickListener
import app.zalnevia.activecompanion.utils.BitmapData
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible

class PhotosAdapter(private val bitmapList: List<BitmapData>,
                    private val listener: PhotosClickListener,
                    private val showRemoveButton: Boolean) : RecyclerView.Adapter<PhotosAdapter.PhotoItemHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and used only to get the LayoutInflater.
     */
    var context: Context? = null

    inner class PhotoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemHolder {
        context = parent.context
        return PhotoItemHolder( AdapterPhotosBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

    override fun onBindViewHolder(holder: PhotoItemHolder, position: Int) {
        val imageBitmap = bitmapList[position]
        val binding = AdapterPhotosBinding.bind(holder.itemView)
        binding.imgAttachedPhoto.setImageBitmap(imageBitmap.bitmap)

        binding.imgAttachedPhoto.setOnClickListener{
            // The position is read when the tap happens, so it matches the row's current place in
            // the list.
            listener.previewAttachedPhoto(holder.absoluteAdapterPosition)
        }

        // This listener is attached even when the button is hidden, but a GONE view takes no
        // touches.
        binding.viewRemovePhoto.setOnClickListener{
            listener.removeAttachedPhoto(holder.absoluteAdapterPosition)
        }

        // Visibility is set in both branches because recycled rows keep whatever state they had
        // before.
        if(showRemoveButton)
            binding.viewRemovePhoto.makeVisible()
        else binding.viewRemovePhoto.makeGone()
    }
    override fun getItemCount(): Int = bitmapList.size
}
