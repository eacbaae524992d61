package com.ks.real.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CustomEditTextView extends AppCompatEditText {
    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
