// Stand-in for MediaPicker's SelectBigActivity: the large view of media while choosing; it shows them as
// PreviewActivity does, setBarStatus() included.
package com.dmcbig.mediapicker;

public class SelectBigActivity extends PreviewActivity {
}
