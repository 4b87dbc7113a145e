package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.weigt.recycle.XViewHolder;

/**
 * One section of an XRecyclerView: the row layout and the holder that binds its items.
 */
public abstract class BaseListAdapter<T> {
    public abstract int getLayoutId();

    public abstract XViewHolder<T> createHolder(View itemView, RecyclerView.Adapter adapter);
}
