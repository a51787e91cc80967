/*
 * Wraps one EditText built in code, copies two layout attributes onto it and exposes its content
 * as a plain String.
 */
package com.m.jiyun.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An input field whose getText() is a String. It takes android:hint and android:inputType from
 * its layout tag for the EditText inside.
 */
public class TextEditTextView extends LinearLayout {

    private EditText editText;

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // obtainStyledAttributes needs the attrs in ascending order: hint < inputType
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        // A missing hint reads as null and leaves the field without a hint; a missing inputType
        // falls back to plain text.
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        // Recycled right after use, since the TypedArray goes back to a shared pool.
        a.recycle();
        // The EditText is the only child, which the tests' type helper relies on when it reads
        // child 0.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return editText.getText().toString();
    }
}
