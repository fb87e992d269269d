package com.dt.smart.leqi.base.common.greendao;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * 未跟踪设备数据表
 */
@Entity
public class NoTrackBean {

    @Id(autoincrement = true)
    private Long id;

    /**
     * 当前的时间戳
     */
    public long date;

    /**
     * 当前设备蓝牙的id
     */
    public String bikeId;

    /**
     * 当前用户的id
     */
    public String userId;

    /**
     * 上传后端是否成功
     */
    public boolean isUploadSuccess;

    @Convert(columnType = String.class, converter = HistoryDataConverter.class)
    public List<HistoryData> historyDataList;

    @Generated(hash = 1034220684)
    public NoTrackBean() {
    }

    @Generated(hash = 1275653801)
    public NoTrackBean(Long id, long date, String bikeId, String userId,
            boolean isUploadSuccess, List<HistoryData> historyDataList) {
        this.id = id;
        this.date = date;
        this.bikeId = bikeId;
        this.userId = userId;
        this.isUploadSuccess = isUploadSuccess;
        this.historyDataList = historyDataList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public List<HistoryData> getHistoryDataList() {
        return historyDataList;
    }

    public void setHistoryDataList(List<HistoryData> historyDataList) {
        this.historyDataList = historyDataList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsUploadSuccess() {
        return isUploadSuccess;
    }

    public void setIsUploadSuccess(boolean isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }

    /**
     * 历史各数值
     */
    public static class HistoryData {
        /**
         * 时间段
         */
        public int timeQuantum;

        /**
         * 运动里程
         */
        public int mileage;

        /**
         * 最大速度
         */
        public int maximumSpeed;

        /**
         * 消耗热量
         */
        public int calorie;

        /**
         * 运动时长
         */
        public int duration;
    }
}
