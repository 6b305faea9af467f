/*
 * Binds an array of frame drawable resource IDs to cards, one per position. Each FrameHolder
 * forwards its tap, with its adapter position, to the adapter through ItemClickListener. The
 * adapter stores that position in the shared Utils.framePosition and starts WorkEditor.
 */
package com.syladex.ashuramuharamphotoframes.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.syladex.ashuramuharamphotoframes.Constants.Utils
import com.syladex.ashuramuharamphotoframes.R
import com.syladex.ashuramuharamphotoframes.Ui.ItemClickListener
import com.syladex.ashuramuharamphotoframes.activities.WorkEditor

/**
 * One cell a frame drawable; a tap makes it Utils.framePosition and opens WorkEditor.
 */
class FramesAdapter(private val frames: IntArray) : RecyclerView.Adapter<FramesAdapter.FrameHolder>(),
    ItemClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameHolder =
        FrameHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_view_online_frame_viewer, parent, false),
            this
        )

    override fun onBindViewHolder(holder: FrameHolder, position: Int) {
        // frames holds resource IDs, so a cell's position is also the frame index stored on tap.
        holder.frameImage.setImageResource(frames[position])
    }

    override fun getItemCount() = frames.size

    override fun onClick(view: View, position: Int, isLongClick: Boolean) {
        // This is shared state rather than an intent extra, so it must be set before the activity
        // starts.
        Utils.framePosition = position
        // An editor that opened this list is closed, so back from the new one skips it.
        view.context.startActivity(
            Intent(view.context, WorkEditor::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    class FrameHolder(itemView: View, private val listener: ItemClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val frameImage: ImageView = itemView.findViewById(R.id.mainImageView)

        init {
            // The whole card is the tap target.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is read at tap time, so it reflects the holder's current place
            // rather than the one it was bound at.
            listener.onClick(view, adapterPosition, false)
        }
    }
}
