/*
 * Shows the uploads held by the download manager: the current upload first, then the pending ones.
 * The list is rebuilt on resume, on pull-to-refresh and on a TypeEvent of type 1. Progress and
 * removal callbacks from the manager find rows by file path and are applied on the UI thread. Taps
 * open the local file. The status icon pauses the upload after a confirmation, or resumes it. The
 * delete menu removes the task from the upload queue. Every change to the row count is written to
 * Store and announced with a RecordStateEvent.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milerix.cc.R;
import com.milerix.cc.adapter.filetransfer.UpLoadAdapter;
import com.milerix.cc.bean.event.RecordStateEvent;
import com.milerix.cc.bean.event.TransferStateEvent;
import com.milerix.cc.bean.event.TypeEvent;
import com.milerix.cc.databinding.FragmentUpLoadListBinding;
import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.filetransfer.TransferTask;
import com.milerix.cc.filetransfer.UploadTask;
import com.milerix.cc.popup.BottomPopup;
import com.milerix.cc.ui.fragment.LBaseFragment;
import com.milerix.cc.util.FileOpen;
import com.milerix.cc.util.Store;
import com.milerix.cc.widget.popup.AffirmPopup;
import com.milerix.cc.widget.popup.PopupCallback;

import logging.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Upload list screen backed by the download manager's queue; it listens for progress from its
 * first onResume until it is destroyed.
 */
public class UpLoadFragment extends LBaseFragment<FragmentUpLoadListBinding>
		implements DownloadManager.TransferListener {
	public UpLoadAdapter adapter;
	/**
	 * The adapter is built over this same list object in initView, so refreshList edits it in
	 * place instead of replacing it.
	 */
	public List uploadList = new ArrayList<UploadTask>();

	/**
	 * These fields are copied from the hosting activity's intent in initData; a missing long extra
	 * becomes 0.
	 */
	public Long myId;
	public String iceServers;
	public String roomName;
	public String session;
	public String userName;
	public Long remoteUserId;
	public Long deviceId;


	/**
	 * Despite its name, this holds the time of the last progress callback that was let through,
	 * and it is used only for throttling.
	 */
	public long lastClickTime = 0;


	/**
	 * Replaces the whole list and redraws it; an empty result shows the empty view; the stored
	 * count follows the list either way.
	 */
	private void refreshList(List records) {
		uploadList.clear();
		uploadList.addAll(records);
		adapter.notifyDataSetChanged();
		if (uploadList.isEmpty()) {
			adapter.setEmptyView(getActivity());
		}
		updateUploadCount();
	}

	/**
	 * Counts the adapter's rows, not the manager's queue, and stores the count under the key
	 * "<authCode>_upload_count". It then posts a RecordStateEvent so other screens can re-read the
	 * count.
	 */
	public void updateUploadCount() {
		synchronized (this) {
			int uploadSize = adapter.getData().size();
			new StringBuilder().append("uploadSize=====").append(uploadSize);
			Store.putInt(DownloadManager.getInstance().getAuthCode() + "_upload_count", uploadSize);
			EventBus.getDefault().post(new RecordStateEvent());
		}
	}

	@Override
	public void initData() {
		Intent intent = getActivity().getIntent();
		myId = intent.getLongExtra("myId", 0);
		iceServers = intent.getStringExtra("iceServers");
		roomName = intent.getStringExtra("roomname");
		session = intent.getStringExtra("session");
		userName = intent.getStringExtra("username");
		remoteUserId = intent.getLongExtra("remoteUserId", 0);
		deviceId = intent.getLongExtra("deviceId", 0);
	}

	/**
	 * Builds a snapshot on the calling thread, which can be a background thread when reached from
	 * onEvent. Only the list swap is posted to the UI thread, and it is skipped when the fragment
	 * is detached.
	 */
	private void reloadData() {
		List<UploadTask> temp = new ArrayList<UploadTask>();
		UploadTask uploadTask = DownloadManager.getInstance().getCurrentUpload();
		if (uploadTask != null) {
			temp.add(uploadTask);
		}
		temp.addAll(DownloadManager.getInstance().getPendingUploads());
		runOnUiThreadIfAttached(() -> refreshList(temp));
	}

	@Override
	public void initListener() {
		adapter.setOnItemClickListener(this::onItemClick);
		adapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_status);
		adapter.setOnItemChildClickListener(this::onItemChildClick);
		viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
	}

	@Override
	public void initView() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		adapter = new UpLoadAdapter(uploadList);
		viewBinding.uploadList.setAdapter(adapter);
		viewBinding.uploadList.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	@Override
	public FragmentUpLoadListBinding getViewBinding() {
		return FragmentUpLoadListBinding.inflate(getLayoutInflater());
	}

	//上传进度回调
	@Override
	public void onUploadProgress(UploadTask uploadTask) {
		if (uploadTask == null) {
			return;
		}

		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime < 300) {
			// 回调过于频繁，忽略本次更新
			return;
		}
		lastClickTime = currentTime;

		try {
			//access only on main thread.
			runOnUiThreadIfAttached(() -> updateItem(uploadTask));
		} catch (Exception e) {
			AppLog.error(e);
		}
	}

	/**
	 * Copies priority, offset, status and length onto the first row with the same path. The
	 * "update_ui" payload lets the adapter rebind only part of that row. A task that has no row is
	 * ignored.
	 */
	public final void updateItem(UploadTask uploadTask) {
		for (int i = 0; i < adapter.getData().size(); i++) {
			TransferTask task = adapter.getData().get(i);
			if (task.getPath().equals(uploadTask.getPath())) {
				task.setPriority(uploadTask.getPriority());
				task.setOffset(uploadTask.getOffset());
				task.setStatus(uploadTask.status);
				task.setLength(uploadTask.getLength());
				adapter.notifyItemChanged(i, "update_ui");
				return;
			}
		}
	}

	@Override
	public void onDownloadProgress(DownloadTask downloadTask) {

	}

	@Override
	public void onTasksChanged() {

	}

	/**
	 * Only upload tasks are handled. The row removal is posted to the UI thread, but the
	 * TransferStateEvent is posted right away from the caller's thread, so it can arrive before
	 * the row is gone.
	 */
	@Override
	public void onTaskRemoved(TransferTask task) {
		if (task instanceof UploadTask) {
			runOnUiThreadIfAttached(() -> removeItem(task));
			EventBus.getDefault().post(new TransferStateEvent());
		}
	}

	/**
	 * Removes only the first row whose path matches, then rewrites the stored count; nothing
	 * changes when no row matches.
	 */
	private void removeItem(TransferTask uploadTask) {
		for (int i = 0; i < adapter.getData().size(); i++) {
			if (adapter.getData().get(i).getPath().equals(uploadTask.getPath())) {
				adapter.getData().remove(i);
				adapter.notifyItemRemoved(i);
				updateUploadCount();
				return;
			}
		}
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		UploadTask uploadTask = this.adapter.getData().get(position);
		if (uploadTask != null) {
			File file = new File(uploadTask.getPath());
			FileOpen.openFile(getActivity(), file);
		}
	}

	/**
	 * A status of 1 is treated as uploading and asks for confirmation before pausing; any other
	 * status resumes at once. Before redrawing, the position is checked against the list size,
	 * because the list may have shrunk while the dialog was open.
	 */
	private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		int id = view.getId();
		UploadTask uploadTask = this.adapter.getData().get(position);
		if (id == R.id.iv_delete) {
			showDeleteMenu(uploadTask, position);
		} else if (id == R.id.iv_status) {
			if (uploadTask == null) {
				return;
			}

			if (uploadTask.getStatus() == 1) {
				new XPopup.Builder(getActivity())
						.asCustom(new AffirmPopup(getActivity(), "该文件正在上传，确定暂停上传吗？", 0, new PopupCallback() {
							@Override
							public void onOK() {
								DownloadManager.getInstance().pauseUpload(uploadTask.getPath(), uploadTask.destFilePath);
								if (UpLoadFragment.this.adapter.getData().size() > position)
									UpLoadFragment.this.adapter.notifyItemChanged(position);
							}

							@Override
							public void onCancel() {

							}
						})).show();

			} else {
				DownloadManager.getInstance().resumeUpload(uploadTask.getPath());
				if (this.adapter.getData().size() > position)
					this.adapter.notifyItemChanged(position);
			}
		}
	}

	/**
	 * reloadData only posts the list swap, so the refresh indicator can stop before the new rows
	 * are drawn.
	 */
	public final void onRefresh(RefreshLayout refreshLayout) {
		reloadData();
		viewBinding.refreshLayout.finishRefresh();
	}

	/**
	 * Runs on an EventBus background thread; reloadData hands the UI update to the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEvent(TypeEvent event) {
		if (event.getType() == 1) {
			reloadData();
			viewBinding.refreshLayout.finishRefresh();
		}
	}

	/**
	 * Drops both subscriptions: the EventBus one taken in initView and the manager listener added
	 * in onResume.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		DownloadManager.getInstance().removeListener(this);
	}

	/**
	 * Reloading here picks up any changes to the queue made while the screen was not visible.
	 */
	@Override
	public void onResume() {
		super.onResume();
		DownloadManager.getInstance().addListener(this);
		reloadData();
	}

	/**
	 * Restarts the current upload by pausing it and resuming it by path; nothing happens when no
	 * upload is current.
	 */
	public void cancelFirstUpload() {
		UploadTask uploadTask = DownloadManager.getInstance().getCurrentUpload();
		if (uploadTask != null) {
			DownloadManager.getInstance().pauseUpload(uploadTask.path, uploadTask.destFilePath);
			DownloadManager.getInstance().resumeUpload(uploadTask.path);//重新上传
		}
	}

	//显示删除菜单
	public final void showDeleteMenu(UploadTask uploadTask, int position) {
		// The popup offers a single "删除" entry, so the selected itemId is not inspected.
		BottomPopup bottomPopup = new BottomPopup(getActivity(), Arrays.asList("删除"), new BottomPopup.ItemSelectListener() {
			@Override
			public void onItemSelected(int itemId) {
				// The task leaves the queue even when no row matches its path, and the count
				// is refreshed in both cases.
				DownloadManager.getInstance().getUploadQueue().removeTask(uploadTask.getPath());
				// When a row matches, removeItem already stores the count, so the next call stores
				// the same value again.
				removeItem(uploadTask);
				updateUploadCount();
			}

			@Override
			public void onCancel() {

			}
		});
		new XPopup.Builder(getActivity()).asCustom(bottomPopup).show();
	}

}
