/*
 * A RecyclerView that caps its measured height at a maximum read from its XML attributes.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;
    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        try {
            // Reads the styleable's first entry as a pixel size, falling back to 144 px when it is
            // unset. If reading throws, maxHeight stays 0.
            this.maxHeight = typedArray.getDimensionPixelSize(0, 144);
        } catch (Exception e) {
            // 读取失败时忽略
        }

        typedArray.recycle();
    }

    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced outright, so the list is always measured with
        // AT_MOST maxHeight, whatever the layout asks for. With maxHeight 0, it measures to zero
        // height.
        heightSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
