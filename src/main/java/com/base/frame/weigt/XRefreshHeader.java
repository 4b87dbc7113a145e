package com.base.frame.weigt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.base.frame.databinding.HeaderRefreshBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The frame's pull-to-refresh header over R.layout.header_refresh: its status text follows the
 * refresh state. XApplication registers it as SmartRefreshLayout's default header.
 */
public class XRefreshHeader extends SimpleComponent implements RefreshHeader {

    public HeaderRefreshBinding binding;

    public XRefreshHeader(Context context) {
        super(context, null, 0);
        binding = HeaderRefreshBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                binding.tvNormalRefreshHeaderStatus.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                binding.tvNormalRefreshHeaderStatus.setText("释放立即刷新");
                break;
            case Refreshing:
                binding.tvNormalRefreshHeaderStatus.setText("正在刷新...");
                break;
            case RefreshFinish:
                binding.tvNormalRefreshHeaderStatus.setText("刷新完成");
                break;
            default:
                break;
        }
    }
}
