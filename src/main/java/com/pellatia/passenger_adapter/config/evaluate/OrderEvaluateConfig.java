/*
 * Holds the order evaluation options as one shared instance. A caller passes the full option list
 * to setOrderEvaluateConfigBeanList, which stores it and copies its first two entries into the
 * satisfied/left and dissatisfied/right slots. Readers then ask for a slot or for an entry by
 * index.
 */
package com.pellatia.passenger_adapter.config.evaluate;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe:   订单评价配置
 */
public class OrderEvaluateConfig {

    /**
     * Created when the class loads, so getInstance normally returns it without taking the lock;
     * volatile makes an instance written under the lock visible to other threads.
     */
    private static volatile OrderEvaluateConfig config = new OrderEvaluateConfig();

    private List<OrderEvaluateConfigBean> orderEvaluateConfigBeanList;
    private OrderEvaluateConfigBean evaluateSatisfied;
    private OrderEvaluateConfigBean evaluateDisSatisfied;

    private OrderEvaluateConfigBean leftEvaluate;
    private OrderEvaluateConfigBean rightEvaluate;

    public static OrderEvaluateConfig getInstance() {
        if (config == null) {
            synchronized (OrderEvaluateConfig.class) {
                if (config == null) {
                    config = new OrderEvaluateConfig();
                }
            }
        }
        return config;
    }

    public List<OrderEvaluateConfigBean> getOrderEvaluateConfigBeanList() {
        // A null list yields a fresh empty list on each call, so adding to the result stores
        // nothing.
        return orderEvaluateConfigBeanList == null ? new ArrayList<OrderEvaluateConfigBean>() : orderEvaluateConfigBeanList;
    }

    public void setOrderEvaluateConfigBeanList(List<OrderEvaluateConfigBean> orderEvaluateConfigBeanList) {
        this.orderEvaluateConfigBeanList = orderEvaluateConfigBeanList;
        initOrderEvaluateLabel(orderEvaluateConfigBeanList);
    }

    public OrderEvaluateConfigBean getEvaluateSatisfied() {
        // Created lazily as an empty bean and kept, so later calls return that same object even
        // before any list is set.
        if (evaluateSatisfied == null) {
            evaluateSatisfied = new OrderEvaluateConfigBean();
        }
        return evaluateSatisfied;
    }

    public void setEvaluateSatisfied(OrderEvaluateConfigBean evaluateSatisfied) {
        this.evaluateSatisfied = evaluateSatisfied;
    }

    public OrderEvaluateConfigBean getEvaluateDisSatisfied() {
        if (evaluateDisSatisfied == null) {
            evaluateDisSatisfied = new OrderEvaluateConfigBean();
        }
        return evaluateDisSatisfied;
    }

    public void setEvaluateDisSatisfied(OrderEvaluateConfigBean evaluateDisSatisfied) {
        this.evaluateDisSatisfied = evaluateDisSatisfied;
    }

    private void initOrderEvaluateLabel(List<OrderEvaluateConfigBean> orderEvaluateConfigBeanList) {
        // Fewer than two entries changes nothing; for example, a one-entry list keeps whatever
        // satisfied and left beans were set before.
        if (orderEvaluateConfigBeanList != null && orderEvaluateConfigBeanList.size() > 1) {
            setEvaluateSatisfied(orderEvaluateConfigBeanList.get(0));
            setEvaluateDisSatisfied(orderEvaluateConfigBeanList.get(1));
            setLeftEvaluate(orderEvaluateConfigBeanList.get(0));
            setRightEvaluate(orderEvaluateConfigBeanList.get(1));
        }
    }

    public OrderEvaluateConfigBean getLeftEvaluate() {
        // Unlike the satisfied getters, this returns null until a list of two or more entries has
        // been set.
        return leftEvaluate;
    }

    public void setLeftEvaluate(OrderEvaluateConfigBean leftEvaluate) {
        this.leftEvaluate = leftEvaluate;
    }

    public OrderEvaluateConfigBean getRightEvaluate() {
        return rightEvaluate;
    }

    public void setRightEvaluate(OrderEvaluateConfigBean rightEvaluate) {
        this.rightEvaluate = rightEvaluate;
    }


    public OrderEvaluateConfigBean getOrderEvaluateConfigBeanByLocation(int location) {
        // Index 0 is the satisfied/left entry and 1 the dissatisfied/right one; an index outside
        // the list, or any index while no list is set, throws IndexOutOfBoundsException.
        return getOrderEvaluateConfigBeanList().get(location);
    }
}
