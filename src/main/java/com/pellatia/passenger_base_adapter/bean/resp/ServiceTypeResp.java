/*
 * Models the service-type configuration returned for an area: a license, the list of businesses
 * offered with their order options, per-business common configs, a route planning strategy and the
 * area code. Option entities translate their raw option code into an order-type value on every
 * read, and both filterCode and BusinessVosEntity.setIsAppointment test that translated value, not
 * the raw one. Several methods change state as they read: the distance getter clamps its field,
 * getDefaultEntity rewrites its own entity, and filterCode removes entries from the list it was
 * given.
 */
package com.pellatia.passenger_base_adapter.bean.resp;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;

import java.io.Serializable;
import java.util.List;

public class ServiceTypeResp implements Serializable {
    private String license;
    private List<BusinessVosEntity> businessVos;
    /**
     * Boxed Integer, so it stays null when no strategy was set, and unboxing it without a check
     * throws.
     */
    private Integer routePlanningStrategy;//路径规划策略

    public Integer getRoutePlanningStrategy() {
        return routePlanningStrategy;
    }

    public void setRoutePlanningStrategy(Integer routePlanningStrategy) {
        this.routePlanningStrategy = routePlanningStrategy;
    }

    private String areaCode;    //基础区域编号


    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setBusinessVos(List<BusinessVosEntity> businessVos) {
        this.businessVos = businessVos;
    }

    private List<CommonConfigsBean> commonConfigs;

    public List<CommonConfigsBean> getCommonConfigs() {
        return commonConfigs;
    }

    public void setCommonConfigs(List<CommonConfigsBean> commonConfigs) {
        this.commonConfigs = commonConfigs;
    }

    public static class CommonConfigsBean implements Serializable {
        private int businessType;//业务类型
        private int distanceFromOrderStartLocation;//乘客距离车辆起点 距离 单位为米，最小取 500

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getDistanceFromOrderStartLocation() {
            // Values below 500, including an unset 0, are raised to 500 and the clamp is written
            // back to the field, so 120 reads as 500 from then on while 800 is returned unchanged;
            // the setter still accepts smaller values until the next read.
            if (distanceFromOrderStartLocation < 500) {
                distanceFromOrderStartLocation = 500;
            }
            return distanceFromOrderStartLocation;
        }

        public void setDistanceFromOrderStartLocation(int distanceFromOrderStartLocation) {
            this.distanceFromOrderStartLocation = distanceFromOrderStartLocation;
        }
    }

    /**
     * Removes unwanted options in place and returns the same list; a null list gives null, and the
     * list must support remove. Each code comes from getOptionCode, so it is tested after
     * translation: an unmapped raw code such as 50030 comes back as is, its text has five
     * characters and ends in 30, so it is dropped, while a code whose text is 130 stays because it
     * is shorter than five characters.
     */
    public static List<BusinessVosEntity.OptionVosEntity> filterCode(List<BusinessVosEntity.OptionVosEntity> optionVosEntities) {
        if (optionVosEntities == null) {
            return null;
        }
        for (int i = 0; i < optionVosEntities.size(); i++) {
            String myOption = String.valueOf(optionVosEntities.get(i).getOptionCode());
            if (TextUtils.equals("32", myOption) || (myOption.length() >= 5 && (TextUtils.equals(myOption.substring(myOption.length() - 2), "30")))) {//编码为 32 或者结尾等于 30 就扣掉
                optionVosEntities.remove(i);
                // Stepping the index back keeps the element that slid into slot i from being
                // skipped; without it, two matching codes in a row would leave the second one in
                // the list.
                i--;
            }
        }
        return optionVosEntities;
    }

    public String getLicense() {
        return license;
    }

    public List<BusinessVosEntity> getBusinessVos() {
        return businessVos;
    }

    /**
     * Prints only license and businessVos; the area code, strategy and common configs are left
     * out.
     */
    @Override
    public String toString() {
        return "ServiceTypeResp{" +
                "license='" + license + '\'' +
                ", businessVos=" + businessVos +
                '}';
    }

    public static class BusinessVosEntity implements Serializable {

        private String businessName;
        private int businessCode;
        private List<OptionVosEntity> OptionVos;
        private String webUrl;
        private boolean isSelect;   //是否选中
        private boolean isAdd;      //即将推出的角标

        private int mapType;        //地图类型

        // 预约类下单方式标记为预约
        public void setIsAppointment() {
            // Only ever sets the flag to true, never clears it, and does nothing for a null or
            // empty list. Because the comparison uses the translated code, raw 60010 and 60020
            // both become RESERVE_BUS and both get flagged.
            if (OptionVos != null && OptionVos.size() != 0) {
                for (OptionVosEntity optionVosEntity : OptionVos) {
                    if (optionVosEntity.getOptionCode() == OrderTypeEnum.RESERVE_FAST.getValue()
                            || optionVosEntity.getOptionCode() == OrderTypeEnum.RESERVE_TAXI.getValue()
                            || optionVosEntity.getOptionCode() == OrderTypeEnum.RESERVE_SPECIAL.getValue()
                            || optionVosEntity.getOptionCode() == OrderTypeEnum.RESERVE_BUS.getValue()
                            || optionVosEntity.getOptionCode() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()
                    ) {
                        optionVosEntity.setAppointment(true);
                    }
                }
            }
        }


        /**
         * Rewrites this entity rather than building a new one: it becomes the fast-car business
         * and is marked selected, and the same instance is returned, so other fields such as the
         * option list keep their old values.
         */
        public BusinessVosEntity getDefaultEntity() {
            setBusinessName(ServiceType.FAST.getName());
            setBusinessCode(ServiceType.FAST.getValue());
            setSelect(true);
            return this;
        }


        /**
         * @return 是不是默认选中业务
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * 默认选中状态
         *
         * @param select 是不是默认选中业务
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Marks the entity selected only when its business code matches the service type currently
         * held by the CarTypeManage singleton, so businessCode must be set before this is called;
         * a later change of that service type is not picked up until it is called again.
         */
        public void setSelect() {
            isSelect = ServiceType.equals(businessCode, CarTypeManage.getInstance().serviceType);
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public int getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(int businessCode) {
            this.businessCode = businessCode;
        }

        public void setOptionVos(List<OptionVosEntity> OptionVos) {
            this.OptionVos = OptionVos;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public List<OptionVosEntity> getOptionVos() {
            return OptionVos;
        }

        public String getBusinessName() {
            return businessName;
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }

        public static class OptionVosEntity implements Serializable {
            private String optionName;
            private int optionCode;
            private boolean isChoice;                //     true 就是默认选择    false 就是默认不选择
            private boolean isAppointment;          //是否是预约
            /**
             * 获取 isChoice 是否默认选择
             */
            public boolean isChoice() {return isChoice;
            }
            /**
             * 设置 isChoice 是否默认选择
             */
            public void setChoice(boolean choice) {isChoice = choice;
            }
            /**
             * 获取 isAppointment 是否是预约
             */
            public boolean isAppointment() {
                return isAppointment;
            }

            /**
             * 设置 isAppointment 是否是预约
             */
            public void setAppointment(boolean appointment) {
                isAppointment = appointment;
            }

            public void setOptionCode(int optionCode) {
                this.optionCode = optionCode;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            /**
             * 将下单方式编码转换为订单类型，未匹配时原样返回
             */
            public int getOptionCode() {
                // The raw code cannot be read back once stored, since every read goes through this
                // switch; for example 60010 and 60020 both map to RESERVE_BUS, so the two look the
                // same to callers.
                switch (optionCode) {
                    case 20010:
                        return OrderTypeEnum.REALTIME_FAST.getValue();
                    case 20020:
                        return OrderTypeEnum.RESERVE_FAST.getValue();
                    case 20030:
                        return OrderTypeEnum.QRCODE_FAST.getValue();
                    case 20070:
                        return OrderTypeEnum.RESERVE_CHARTERBUS.getValue();
                    case 30010:
                        return OrderTypeEnum.REALTIME_TAXI.getValue();
                    case 30020:
                        return OrderTypeEnum.RESERVE_TAXI.getValue();
                    case 40010:
                        return OrderTypeEnum.REALTIME_SPECIAL.getValue();
                    case 40020:
                        return OrderTypeEnum.RESERVE_SPECIAL.getValue();
                case 60010:
                    return OrderTypeEnum.RESERVE_BUS.getValue();
                case 60020:
                    return OrderTypeEnum.RESERVE_BUS.getValue();
                    case 80010:
                        return OrderTypeEnum.REALTIME_SUBDRIVE.getValue();
                    case 80020:
                        return OrderTypeEnum.RESERVE_SUBDRIVE.getValue();
                    case 80030:
                        return OrderTypeEnum.QRCODE_SUBDRIVE.getValue();
                    default:
                        return optionCode;
                }
            }

            /**
             * 下单方式的名字
             */
            public String getOptionName() {
                return optionName;
            }
        }
    }
}
