/*
 * Binds a list of media entries into a RecyclerView, using an audio row with a progress play
 * button or a video row depending on the media path. Audio rows compare base_url plus the entry's
 * path with the URL of the current module in IJkMediaMenager to decide which row shows playing
 * state. Each audio bind registers progress and playback-event listeners with the manager, and a
 * tap starts, pauses, resumes or switches tracks. Row taps go to the callback set through
 * setOnItemClickListener.
 */
package com.symerio.ccrccustomerapp.adapter

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.MediaModule
import com.symerio.ccrccustomerapp.response.RadioListResponse
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager
import com.symerio.ccrccustomerapp.utils.MediaUtils
import com.symerio.notice.ui.CustomProgress
import com.example.vuandroidadsdk.utils.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RadioListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setItems is called; getItemCount treats null as empty, but the binding code
     * indexes it with !! and assumes it is set.
     */
    private var items: List<RadioListResponse.ListBean>? = null
    /**
     * Row-tap callback that receives the tapped view and the adapter position; when it is null,
     * row taps do nothing.
     */
    private var listener: ((view: View, position: Int) -> Unit)? = null
    /**
     * Holds the progress listener built by the most recent audio bind, which is also the one
     * handed to the manager.
     */
    var progressListener: IJkMediaMenager.OnProgressListener? = null
    var voiceListener: IJkMediaMenager.OnVoiceListener? = null
    /**
     * Replaces the whole list and rebinds every row; passing null empties the list.
     */
    fun setItems(items: List<RadioListResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Returns null for a null or empty list and otherwise indexes directly, so an out-of-range
     * position still throws.
     */
    fun getItem(position: Int) = if (items.isNullOrEmpty()) null else items!![position]

    // Video paths use the video layout, everything else the audio one
    override fun getItemViewType(position: Int): Int {
        return if (MediaUtils.isVideo(items!![position].mp3Path)) VIDEO_TYPE else AUDIO_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == AUDIO_TYPE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_radio_list, parent, false)
            holder = RadioHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * Gives the calendar year of a date in the default time zone; it decides whether the bound
     * date shows its year.
     */
    private fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All listeners below capture this position and this holder, so they act on the row as it
        // was when it was bound.
        val position = holder.getAdapterPosition()
        if (getItemViewType(position) == AUDIO_TYPE) {
            (holder as RadioHolder).mPlayBtn.setmTotalProgress(100)
            // Sets the initial button state: only a row whose base_url plus path equals the URL
            // that is playing gets status 1, and every other case resets progress to 0 with status
            // 2.
            if (IJkMediaMenager.isPlaying()) {
                if (URL.base_url + items!![position].mp3Path == IJkMediaMenager.mediaModule.url) {
                    holder.mPlayBtn.setStatus(1)

                } else {
                    holder.mPlayBtn.setProgress(0)
                    holder.mPlayBtn.setStatus(2)
                }
            } else {
                holder.mPlayBtn.setProgress(0)
                holder.mPlayBtn.setStatus(2)
            }
            // Each audio bind registers a fresh progress listener tied to this holder and
            // overwrites the stored field. Only the row of the playing URL shows the progress.
            progressListener = IJkMediaMenager.OnProgressListener { _, _, progress ->
                if (URL.base_url + items!![position].mp3Path == IJkMediaMenager.mediaModule.url) {
                    holder.mPlayBtn.setProgress(progress)
                }
            }
            IJkMediaMenager.getInstance().setOnProgressListener(progressListener)
            // Playback-event listener for this row: pause always sets status 2, resume sets status
            // 1 only on the matching row, prepare and start give the matching row status 4 or 1
            // and reset non-matching rows, and finish or error reset this row.
            voiceListener = object : IJkMediaMenager.OnVoiceListener {
                override fun onPause() {
                    holder.mPlayBtn.setStatus(2)
                }

                override fun onResume() {
                    if (URL.base_url + items!![position].mp3Path == IJkMediaMenager.mediaModule.url) {
                        holder.mPlayBtn.setStatus(1)
                    }
                }

                override fun onPrepare(mediaPlayer: MediaPlayer?) {
                    Log.d("RadioAdapter", "1")
                    if (URL.base_url + items!![position].mp3Path == IJkMediaMenager.mediaModule.url) {
                        Log.d("RadioAdapter", "2")

                        holder.mPlayBtn.setStatus(4)
                    } else {
                        Log.d("RadioAdapter", "3")

                        holder.mPlayBtn.setProgress(0)
                        holder.mPlayBtn.setStatus(2)
                    }

                }

                override fun onStart(mp: MediaPlayer?) {
                    Log.d("RadioAdapter", "4")
                    if (URL.base_url + items!![position].mp3Path == IJkMediaMenager.mediaModule.url) {
                        holder.mPlayBtn.setStatus(1)
                    } else {
                        holder.mPlayBtn.setProgress(0)
                        holder.mPlayBtn.setStatus(2)
                    }
                }

                override fun onFinish(mp: MediaPlayer?) {
                    holder.mPlayBtn.setProgress(0)
                    holder.mPlayBtn.setStatus(2)
                }

                override fun onPlayError(mp: MediaPlayer?) {
                    holder.mPlayBtn.setProgress(0)
                    holder.mPlayBtn.setStatus(2)
                }

            }
            IJkMediaMenager.getInstance().setOnVoiceListener(voiceListener)
            // The tap has three cases: with no module yet, or with a different URL, it starts the
            // tapped entry through playNetSound. With the same URL after playback finished, it
            // starts that entry again. With the same URL otherwise, it toggles pause and resume
            // and sets the button status at once rather than waiting for a callback.
            holder.mPlayBtn.setOnClickListener {

                if (IJkMediaMenager.mediaModule == null) {
                    val mModule =
                        MediaModule(URL.base_url + items!![position].mp3Path, items!![position].title)
                    IJkMediaMenager.getInstance().playNetSound(context, mModule)

                } else {
                    if (URL.base_url + items!![position].mp3Path == IJkMediaMenager.mediaModule.url) {
                        if (IJkMediaMenager.isFinish) {
                            val mModule = MediaModule(
                                URL.base_url + items!![position].mp3Path,
                                items!![position].title
                            )
                            IJkMediaMenager.getInstance().playNetSound(context, mModule)

                        } else {
                            if (IJkMediaMenager.isPlaying()) {
                                IJkMediaMenager.getInstance().pause()
                                holder.mPlayBtn.setStatus(2)
                            } else {
                                IJkMediaMenager.getInstance().resume()
                                holder.mPlayBtn.setStatus(1)
                            }
                        }
                    } else {
                        val mModule =
                            MediaModule(URL.base_url + items!![position].mp3Path, items!![position].title)
                        IJkMediaMenager.getInstance().playNetSound(context, mModule)

                    }
                }

            }
            // The title is marked selected on every bind, the state that marquee scrolling in a
            // TextView depends on.
            holder.mTvTitle.text = items!![position].title
            holder.mTvTitle.isSelected = (true)
            val date = Date(items!![position].createTime.time)
            // Entries from the current year show only month and day; entries from any other year
            // show the full year-month-day form.
            val sdf =
                if (getYear(date) == Calendar.getInstance()[Calendar.YEAR]) SimpleDateFormat(
                    "MM-dd"
                ) else SimpleDateFormat("yyyy-MM-dd")
            holder.mTvDate.text = sdf.format(date)
            // Audio rows pass the view to the callback without setting a tag on it.
            holder.itemView.setOnClickListener {
                if (listener != null) {
                    listener!!.invoke(it, position)
                }
            }
        } else {
            (holder as VideoHolder).mTvTitle.text = items!![position].title
            // Video rows use the same current-year rule for the date format as audio rows.
            val date = Date(items!![position].createTime.time)
            val sdf =
                if (getYear(date) == Calendar.getInstance()[Calendar.YEAR]) SimpleDateFormat("MM-dd") else SimpleDateFormat(
                    "yyyy-MM-dd"
                )
            holder.mTvDate.text = sdf.format(date)
            holder.itemView.setOnClickListener {
                if (listener != null) {
                    // The tapped entry is stored as the view's tag before the callback runs, so
                    // the receiver can read the entry from the view.
                    it.tag = items!![position]
                    listener!!.invoke(it, position)
                }
            }

        }


    }

    fun setOnItemClickListener(listener: ((view: View, position: Int) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Views of an audio row; the play button is a CustomProgress driven through setStatus,
     * setProgress and setmTotalProgress.
     */
    inner class RadioHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mPlayBtn: CustomProgress =
            view.findViewById(R.id.play_btn)
        val mTvTitle: TextView = view.findViewById(R.id.tv_title)
        val mTvDate: TextView = view.findViewById(R.id.tv_date)
    }

    inner class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mPlayBtn: ImageView = view.findViewById(R.id.play_btn)
        val mTvTitle: TextView = view.findViewById(R.id.tv_title)
        val mTvDate: TextView = view.findViewById(R.id.tv_date)
    }


    /**
     * View-type values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val AUDIO_TYPE = 0

        const val VIDEO_TYPE = 1
    }
}
