/*
 * Binds a fixed index to a shared callback, so one handler can serve many views and each click
 * reports its index and the clicked view.
 */
package app.ui.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener{

    public interface IndexClickCallback{
        void onIndexClick(int index, View view);
    }

    public final int index;
    public final IndexClickCallback callback;

    public IndexClickListener( IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onIndexClick(index, view);
    }
}
