/*
 * Holds one scooter's record as public fields and moves it between Android components through
 * Parcel. writeToParcel and the Parcel constructor handle the same fields in the same order with
 * matching calls. The nested BleUUID and ModelInfo types parcel themselves and are embedded
 * through writeParcelable and writeTypedList. On the read side they are rebuilt with BleUUID's
 * class loader and ModelInfo's CREATOR. A few getters turn string fields into ints or flags, each
 * with a fallback when the string is null or empty, while the rest are plain accessors over the
 * same mutable fields.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ScooterDeviceBean implements Parcelable {

    public String carName;
    public String customerId;
    public String id;
    public String imgs;
    public String topImg;
    public String agreementVer;
    public String bindTime;
    /**
     * Returned unchanged by both getBleMac and getBluetooth.
     */
    public String bluetooth;
    public String hardSn;
    public String hardVersion;
    public String level;
    public String battery;
    public String modelId;
    public String motor;
    public String qrcode;
    public String softVersion;
    public String status;
    public String userId;
    public String uuidType;
    public String variableSpeed;
    public String voltage;
    public String width;
    public String wheelSize;
    public String brandName;
    public String modelName;
    public String minSpeed;
    public String maxSpeed;
    
    /**
     * Returned by both getLockStatus and getLock; parcelled as an int right after the 27 leading
     * strings.
     */
    public int lock;
    public int isUnlock;
    /**
     * May be null: writeParcelable writes a null marker for it and readParcelable gives back null.
     */
    public BleUUID bleUUID;

    /**
     * Parcelled with writeTypedList and rebuilt by createTypedArrayList, so after a round trip
     * this is an ArrayList whatever list type was set.
     */
    public List<ModelInfo> modelInfoList;



    /**
     * Written as byte 1 or 0; the reader treats any non-zero byte as true.
     */
    public boolean isSelector;

    /**
     * Returns the bluetooth field as it is, with no formatting or check, the same value
     * getBluetooth gives.
     */
    public String getBleMac() {
        return bluetooth;
    }

    //L 系列车型（型号编码 L 开头），L2 为其第二代
    public boolean isL() {
        // A null modelCode gives false. The prefix test is case-sensitive, so "l2" passes neither
        // check, and any code that passes isL2 also passes isL.
        return modelCode != null && modelCode.startsWith("L");
    }

    public boolean isL2() {
        return modelCode != null && modelCode.startsWith("L2");
    }

    //协议版本
    public int getAgreementVerInt() {
        // Null or empty falls back to 1. Otherwise the whole string must be an integer: "2" gives
        // 2, while "2.0" or other text throws NumberFormatException.
        return TextUtils.isEmpty(agreementVer) ? 1 : Integer.parseInt(agreementVer);
    }

    public int getLockStatus() {
        return lock;
    }

    public int getMinSpeedInt() {
        // Null or empty gives 0. Otherwise the string is parsed as a float and cast to int, which
        // truncates toward zero: "12.9" gives 12 and "-0.5" gives 0.
        return TextUtils.isEmpty(minSpeed) ? 0 : ((int) Float.parseFloat(minSpeed));
    }

    public int getMaxSpeedInt() {
        // Same parsing as getMinSpeedInt, but null or empty gives 255; "25.6" gives 25, and
        // non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(maxSpeed) ? 255 : ((int) Float.parseFloat(maxSpeed));
    }

    /**
     * Read by isL and isL2 above; parcelled near the end, after the isSelector byte.
     */
    public String modelCode;
    public String img;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 27 strings go out in field declaration order, from carName to maxSpeed. The Parcel
        // constructor reads them back in the same sequence, so adding, removing or moving one here
        // without the same change there shifts every later value.
        dest.writeString(this.carName);
        dest.writeString(this.customerId);
        dest.writeString(this.id);
        dest.writeString(this.imgs);
        dest.writeString(this.topImg);
        dest.writeString(this.agreementVer);
        dest.writeString(this.bindTime);
        dest.writeString(this.bluetooth);
        dest.writeString(this.hardSn);
        dest.writeString(this.hardVersion);
        dest.writeString(this.level);
        dest.writeString(this.battery);
        dest.writeString(this.modelId);
        dest.writeString(this.motor);
        dest.writeString(this.qrcode);
        dest.writeString(this.softVersion);
        dest.writeString(this.status);
        dest.writeString(this.userId);
        dest.writeString(this.uuidType);
        dest.writeString(this.variableSpeed);
        dest.writeString(this.voltage);
        dest.writeString(this.width);
        dest.writeString(this.wheelSize);
        dest.writeString(this.brandName);
        dest.writeString(this.modelName);
        dest.writeString(this.minSpeed);
        dest.writeString(this.maxSpeed);

        // From here the types change: two ints, Parcelable, typed list, byte, then two strings. The
        // reader must use the same calls in the same order.
        dest.writeInt(this.lock);
        dest.writeInt(this.isUnlock);
        // Passes flags on to BleUUID.writeToParcel; the class name is written too, so
        // readParcelable can find BleUUID's CREATOR.
        dest.writeParcelable(this.bleUUID, flags);
        // Writes the element count and then each ModelInfo; a null list is written as a negative
        // count and comes back as null.
        dest.writeTypedList(this.modelInfoList);
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeString(this.modelCode);
        dest.writeString(this.img);
    }

    /**
     * Stores each argument straight into its field. The list and bleUUID references are kept
     * rather than copied, so later changes made through the caller's references show up here.
     */
    public ScooterDeviceBean(String carName, String customerId, String id, String imgs, String topImg,
                             String agreementVer, String bindTime, String bluetooth,
                             String hardSn, String hardVersion, String level, String battery,
                             String modelId, String motor, String qrcode, String softVersion,
                             String status, String userId, String uuidType, String variableSpeed,
                             String voltage, String width, String wheelSize, String brandName,
                             String modelName, String minSpeed, String maxSpeed, int lock, int isUnlock,
                             BleUUID bleUUID, List<ModelInfo> modelInfoList,
                             boolean isSelector, String modelCode, String img) {
        this.carName = carName;
        this.customerId = customerId;
        this.id = id;
        this.imgs = imgs;
        this.topImg = topImg;
        this.agreementVer = agreementVer;
        this.bindTime = bindTime;
        this.bluetooth = bluetooth;
        this.hardSn = hardSn;
        this.hardVersion = hardVersion;
        this.level = level;
        this.battery = battery;
        this.modelId = modelId;
        this.motor = motor;
        this.qrcode = qrcode;
        this.softVersion = softVersion;
        this.status = status;
        this.userId = userId;
        this.uuidType = uuidType;
        this.variableSpeed = variableSpeed;
        this.voltage = voltage;
        this.width = width;
        this.wheelSize = wheelSize;
        this.brandName = brandName;
        this.modelName = modelName;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.lock = lock;
        this.isUnlock = isUnlock;
        this.bleUUID = bleUUID;
        this.modelInfoList = modelInfoList;
        this.isSelector = isSelector;
        this.modelCode = modelCode;
        this.img = img;
    }

    /**
     * Leaves strings and objects null, ints 0 and isSelector false. Until fields are filled, the
     * derived getters return their fallbacks: protocol 1, speeds 0 and 255, and false from isL and
     * isL2.
     */
    public ScooterDeviceBean() {
    }

    /**
     * Must mirror writeToParcel call for call. Each read takes the next value in the parcel, so
     * any mismatch puts data into the wrong fields or breaks the typed reads that follow.
     */
    protected ScooterDeviceBean(Parcel in) {

        this.carName = in.readString();
        this.customerId = in.readString();
        this.id = in.readString();
        this.imgs = in.readString();
        this.topImg = in.readString();
        this.agreementVer = in.readString();
        this.bindTime = in.readString();
        this.bluetooth = in.readString();
        this.hardSn = in.readString();
        this.hardVersion = in.readString();
        this.level = in.readString();
        this.battery = in.readString();
        this.modelId = in.readString();
        this.motor = in.readString();
        this.qrcode = in.readString();
        this.softVersion = in.readString();
        this.status = in.readString();
        this.userId = in.readString();
        this.uuidType = in.readString();
        this.variableSpeed = in.readString();
        this.voltage = in.readString();
        this.width = in.readString();
        this.wheelSize = in.readString();
        this.brandName = in.readString();
        this.modelName = in.readString();
        this.minSpeed = in.readString();
        this.maxSpeed = in.readString();
        this.lock = in.readInt();
        this.isUnlock = in.readInt();
        // Uses BleUUID's class loader so the nested class can be resolved when a different
        // component reads the parcel.
        this.bleUUID = in.readParcelable(BleUUID.class.getClassLoader());
        // ModelInfo.CREATOR builds each element; a negative count written for a null list gives
        // null here.
        this.modelInfoList = in.createTypedArrayList(ModelInfo.CREATOR);
        this.isSelector = in.readByte() != 0;
        this.modelCode = in.readString();
        this.img = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ScooterDeviceBean> CREATOR = new Creator<ScooterDeviceBean>() {
        @Override
        public ScooterDeviceBean createFromParcel(Parcel source) {
            return new ScooterDeviceBean(source);
        }

        @Override
        public ScooterDeviceBean[] newArray(int size) {
            return new ScooterDeviceBean[size];
        }
    };

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public String getHardSn() {
        return hardSn;
    }

    public void setHardSn(String hardSn) {
        this.hardSn = hardSn;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMotor() {
        return motor;
    }

    public void setMotor(String motor) {
        this.motor = motor;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUuidType() {
        return uuidType;
    }

    public void setUuidType(String uuidType) {
        this.uuidType = uuidType;
    }

    public String getVariableSpeed() {
        return variableSpeed;
    }

    public void setVariableSpeed(String variableSpeed) {
        this.variableSpeed = variableSpeed;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWheelSize() {
        return wheelSize;
    }

    public void setWheelSize(String wheelSize) {
        this.wheelSize = wheelSize;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(String minSpeed) {
        this.minSpeed = minSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public boolean getIsSelector() {
        return isSelector;
    }

    public void setIsSelector(boolean selector) {
        isSelector = selector;
    }

    public BleUUID getBleUUID() {
        return bleUUID;
    }

    public void setBleUUID(BleUUID bleUUID) {
        this.bleUUID = bleUUID;
    }

    public void setAgreementVer(String agreementVer) {
        this.agreementVer = agreementVer;
    }

    public String getAgreementVer() {
        return agreementVer;
    }

    public List<ModelInfo> getModelInfoList() {
        return modelInfoList;
    }

    public void setModelInfoList(List<ModelInfo> modelInfoList) {
        this.modelInfoList = modelInfoList;
    }



    /**
     * Four strings parcelled in declaration order; instances travel only inside the outer
     * modelInfoList.
     */
    public static class ModelInfo implements Parcelable {

        public String cnKey;
        public String cnValue;
        public String enKey;
        public String enValue;

        public ModelInfo() {
        }

        /**
         * Reads the four strings in the same order writeToParcel below writes them.
         */
        protected ModelInfo(Parcel in) {
            this.cnKey = in.readString();
            this.cnValue = in.readString();
            this.enKey = in.readString();
            this.enValue = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cnKey);
            dest.writeString(this.cnValue);
            dest.writeString(this.enKey);
            dest.writeString(this.enValue);
        }


        /**
         * Passed to createTypedArrayList in the outer Parcel constructor to build each list
         * element.
         */
        public static final Creator<ModelInfo> CREATOR = new Creator<ModelInfo>() {
            @Override
            public ModelInfo createFromParcel(Parcel source) {
                return new ModelInfo(source);
            }

            @Override
            public ModelInfo[] newArray(int size) {
                return new ModelInfo[size];
            }
        };
    }

    /**
     * Four UUID strings kept as text and embedded in the outer parcel with writeParcelable.
     */
    public static class BleUUID implements Parcelable {

        public String serverRxUUID;
        public String serverFRxUUID;
        public String serverFTxUUID;
        public String serverTxUUID;

        public BleUUID() {
        }

        /**
         * The parcel order is Rx, Tx, FRx, FTx, which differs from the field declaration order.
         * writeToParcel uses the same order, so a new field must go in at the same position on
         * both sides.
         */
        protected BleUUID(Parcel in) {
            this.serverRxUUID = in.readString();
            this.serverTxUUID = in.readString();
            this.serverFRxUUID = in.readString();
            this.serverFTxUUID = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.serverRxUUID);
            dest.writeString(this.serverTxUUID);
            dest.writeString(this.serverFRxUUID);
            dest.writeString(this.serverFTxUUID);
        }


        /**
         * Found by readParcelable in the outer Parcel constructor to rebuild bleUUID.
         */
        public static final Creator<BleUUID> CREATOR = new Creator<BleUUID>() {
            @Override
            public BleUUID createFromParcel(Parcel source) {
                return new BleUUID(source);
            }

            @Override
            public BleUUID[] newArray(int size) {
                return new BleUUID[size];
            }
        };
    }

    /**
     * Most strings are quoted, but imgs is not. bleUUID and the list elements print through
     * Object.toString, because neither nested class overrides it.
     */
    @Override
    public String toString() {
        return "ScooterDeviceBean{" +
                "carName='" + carName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", id='" + id + '\'' +
                ", imgs=" + imgs +
                ", topImg='" + topImg + '\'' +
                ", agreementVer='" + agreementVer + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", bluetooth='" + bluetooth + '\'' +
                ", hardSn='" + hardSn + '\'' +
                ", hardVersion='" + hardVersion + '\'' +
                ", level='" + level + '\'' +
                ", battery='" + battery + '\'' +
                ", modelId='" + modelId + '\'' +
                ", motor='" + motor + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", softVersion='" + softVersion + '\'' +
                ", status='" + status + '\'' +
                ", userId='" + userId + '\'' +
                ", uuidType='" + uuidType + '\'' +
                ", variableSpeed='" + variableSpeed + '\'' +
                ", voltage='" + voltage + '\'' +
                ", width='" + width + '\'' +
                ", wheelSize='" + wheelSize + '\'' +
                ", brandName='" + brandName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", minSpeed='" + minSpeed + '\'' +
                ", maxSpeed='" + maxSpeed + '\'' +
                ", lock='" + lock + '\'' +
                ", bleUUID=" + bleUUID +
                ", modelInfoList=" + modelInfoList +
                ", isSelector=" + isSelector +
                ", modelCode='" + modelCode + '\'' +
                ", img='" + img + '\'' +
                '}';
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }


    /**
     * Same value as getLockStatus.
     */
    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }


    /**
     * Holds an image url and a default flag. It parcels the url and then the flag as one byte, and
     * the protected Parcel constructor reads them back in that order.
     */
    public static class BikeImgsBean implements Parcelable {
        public String url;
        public boolean isDefault;

        public BikeImgsBean() {
        }

        public BikeImgsBean(String url, boolean isDefault) {
            this.url = url;
            this.isDefault = isDefault;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        }


        protected BikeImgsBean(Parcel in) {
            this.url = in.readString();
            this.isDefault = in.readByte() != 0;
        }

        /**
         * Rebuilds a BikeImgsBean through the protected Parcel constructor, which turns any
         * non-zero byte into true.
         */
        public static final Creator<BikeImgsBean> CREATOR = new Creator<BikeImgsBean>() {
            @Override
            public BikeImgsBean createFromParcel(Parcel source) {
                return new BikeImgsBean(source);
            }

            @Override
            public BikeImgsBean[] newArray(int size) {
                return new BikeImgsBean[size];
            }
        };
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }


    /**
     * Raw int as set by the constructors or the setter; it is parcelled right after lock.
     */
    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }
}
