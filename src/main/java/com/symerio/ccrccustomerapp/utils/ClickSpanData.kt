package com.symerio.ccrccustomerapp.utils

import android.view.View

/** A piece of text that SpanUtils turns into a link: its words, what a tap does, its colour. */
class ClickSpanData(val text: String, val onClick: ((View) -> Unit)?, val color: Int)
