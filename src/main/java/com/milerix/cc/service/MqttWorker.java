package com.milerix.cc.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.milerix.cc.ControlApplication;

/**
 * Background work that brings the MQTT connection back up.
 */
public class MqttWorker extends Worker {
    public MqttWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ControlApplication.getInstance().startMqtt();
        return Result.success();
    }
}
