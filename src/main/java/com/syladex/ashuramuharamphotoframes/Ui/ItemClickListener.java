/*
 * Callback for item clicks that passes the clicked view, its position and whether the press was
 * long.
 */
package com.syladex.ashuramuharamphotoframes.Ui;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
