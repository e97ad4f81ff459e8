/*
 * Holds one action item and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable field
 * is written after an int flag, where 0 means null and 1 means a value follows. Lists also carry
 * an element count. Nested ActionItemsFiles, PsaTestResults and Score objects read and write their
 * own data in the same parcel, between the surrounding fields.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import android.os.Parcel
import android.os.Parcelable
import app.mivonor.type.TaskStatus
import app.zalnevia.activecompanion.R

/**
 * Every property has a default, so ActionItemData() can be built with no arguments. background
 * holds a color resource id, not a color value.
 */
data class ActionItemData(
            var title:String = "",
            var deadlineDay : String = "",
            var identifier: String = "",
            var questionnaireIdentifier: String ="",
            var editable: Boolean= true,
            var isSubmitted:Boolean = false,
            var background: Int = R.color.white,
            var status : TaskStatus = TaskStatus.UNKNOWN__,
            var uid: String = "",
            var data: String="",
            var userData: String="",
            var files: ActionItemsFiles?=null,
            var psaTest: PsaTestResults?=null,
            var iiefScore: MutableList<Score>?=null,
            var ipsScore: MutableList<Score>?=null,
            var order: Int?=null,
            var supportRequested:Boolean=false):Parcelable{

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(title)
            writeString(deadlineDay)
            writeString(identifier)
            writeString(questionnaireIdentifier)
            writeInt(if (editable) 1 else 0)
            writeInt(if (isSubmitted) 1 else 0)
            writeInt(background)
            // The enum is stored by name. On read, TaskStatus.valueOf throws
            // IllegalArgumentException if the stored name matches no constant.
            writeString(status.name)
            writeString(uid)
            writeString(data)
            writeString(userData)
            // With files null, only a single 0 is written. The reader sees 0 and skips the nested
            // read.
            if(files==null){
                writeInt(0)
            }else{
                writeInt(1)
                files?.writeToParcel(dest,flags)
            }
            if(psaTest==null){
                writeInt(0)
            }else{
                writeInt(1)
                psaTest?.writeToParcel(dest,flags)
            }

            if(iiefScore==null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the items so the reader's loop knows how many Score
                // records to read. For example, three scores write 1, 3, then three Score records,
                // while an empty list writes 1, 0 and no records.
                val iiefScoreCount = iiefScore!!.size
                writeInt(iiefScoreCount)
                for (i in iiefScore!!) {
                    i.writeToParcel(dest,flags)
                }
            }

            if(ipsScore==null) {
                writeInt(0)
            } else {
                writeInt(1)
                val ipsScoreCount = ipsScore!!.size
                writeInt(ipsScoreCount)
                for (i in ipsScore!!) {
                    i.writeToParcel(dest,flags)
                }
            }
            if(order==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(order!!)
            }
            writeInt(if(supportRequested) 1 else 0)

        }

    }



    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * recreate Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ActionItemData>{
        override fun createFromParcel(parcel: Parcel): ActionItemData{
            with(parcel){
            // Kotlin evaluates arguments left to right, so each read lines up with the constructor
            // parameter in write order. Each readString()!! throws NullPointerException if a null
            // string was read.
            return ActionItemData(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt()!=0,
                readInt()!=0,
                readInt(),
                TaskStatus.valueOf(readString()!!),
                readString()!!,
                readString()!!,
                readString()!!,
                if(readInt()!=0) ActionItemsFiles.createFromParcel(this) else null,
                if(readInt()!=0) PsaTestResults.createFromParcel(this) else null,
                if(readInt()==0) null else {
                    val iiefScoreCount = readInt()
                    ArrayList<Score>().apply {
                        for (i in 0 until iiefScoreCount) {
                            // Inside apply, this is the ArrayList, so this@with is needed to pass
                            // the Parcel.
                            add(Score.createFromParcel(this@with))
                        }
                    }
                },
                if(readInt()==0) null else {
                    val ipsScoreCount = readInt()
                    ArrayList<Score>().apply {
                        for (i in 0 until ipsScoreCount) {
                            add(Score.createFromParcel(this@with))
                        }
                    }
                },
                if(readInt() == 0) null else readInt(),
                readInt()!=0)
        }
        }
        override fun newArray(size: Int): Array<ActionItemData?> {
            return arrayOfNulls(size)
        }
    }
}
