/*
 * Compound input that inflates its own layout into this LinearLayout and copies the hint and
 * inputType XML attributes onto the inner EditText. A TextWatcher keeps the delete icon visible
 * exactly when the text is non-empty. Clicking the icon sets empty text, which fires the watcher
 * and hides the icon. getText and setText pass straight through to the inner field.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.activity.R;

/**
 * 带删除按钮的输入框: 有文字时显示删除图标, 点击清空.
 * 布局里的 android:hint 和 android:inputType 交给内部的 EditText.
 */
public class EditTextWithDel extends LinearLayout {

    private EditText etInput;
    private ImageView ivDel;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_edittext_withdel, this, true);
        etInput = findViewById(R.id.et_input_ETwithDel);
        ivDel = findViewById(R.id.iv_del_ETwithDel);
        if (attrs != null) {
            // 属性 id 需按升序排列: hint < inputType
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.hint, android.R.attr.inputType});
            // Index 0 is hint and index 1 is inputType, matching the order of the array above.
            if (a.hasValue(0)) {
                etInput.setHint(a.getText(0));
            }
            if (a.hasValue(1)) {
                // Keeps the field's current inputType if the attribute value cannot be read as an
                // int.
                etInput.setInputType(a.getInt(1, etInput.getInputType()));
            }
            a.recycle();
        }
        // Sets the starting state, because the watcher is attached afterwards and only reacts to
        // later changes; an empty field starts with the icon GONE.
        ivDel.setVisibility(etInput.length() > 0 ? View.VISIBLE : View.GONE);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // GONE rather than INVISIBLE, so the icon takes no layout space while the field is
                // empty.
                ivDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
            }
        });
    }

    public Editable getText() {
        return etInput.getText();
    }

    /**
     * Goes through the inner EditText, so the watcher fires and the icon's visibility follows the
     * new text.
     */
    public void setText(CharSequence text) {
        etInput.setText(text);
    }
}
