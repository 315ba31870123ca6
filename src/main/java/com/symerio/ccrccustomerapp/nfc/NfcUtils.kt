package com.symerio.ccrccustomerapp.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA

/**
 * Foreground dispatch of NFC tags to the activity (member card login): the adapter, the pending
 * intent back to the activity, the filters and tech lists; readNFCId gives the tag id in hex.
 */
class NfcUtils(activity: Activity) {
    @JvmField
    var mNfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)
    @JvmField
    var mPendingIntent: PendingIntent = PendingIntent.getActivity(
        activity, 0,
        Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
        PendingIntent.FLAG_MUTABLE
    )
    @JvmField
    var mIntentFilter: Array<IntentFilter> = arrayOf(
        IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
    )
    @JvmField
    var mTechList: Array<Array<String>> = arrayOf(
        arrayOf(NfcA::class.java.name),
        arrayOf(MifareClassic::class.java.name),
        arrayOf(MifareUltralight::class.java.name),
        arrayOf(IsoDep::class.java.name),
        arrayOf(Ndef::class.java.name)
    )

    companion object {
        /** The id of the tag in the intent, upper-case hex, or null when the intent holds none. */
        @JvmStatic
        fun readNFCId(intent: Intent?): String? {
            if (intent == null) return null
            var id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
            if (id == null) {
                @Suppress("DEPRECATION")
                val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                id = tag?.id
            }
            if (id == null || id.isEmpty()) return null
            val sb = StringBuilder()
            for (b in id) sb.append(String.format("%02X", b.toInt() and 0xff))
            return sb.toString()
        }
    }
}
