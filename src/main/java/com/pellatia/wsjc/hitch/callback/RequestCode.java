package com.pellatia.wsjc.hitch.callback;

/**
 * @Description: 请求码
 */
public interface RequestCode {

  //悬浮窗权限
  int WINDON_PERMISSION = 1;
  //发布行程选择起点
  int START_ADDRESS = 100;
  //发布行程选择终点
  int END_ADDRESS = 101;
  //出行选择城市返回结果
  int SELECT_CITY_RESULT = 102;
  /**
   * Login result. Codes must stay distinct, because an activity result is told apart only by its
   * request code.
   */
  int LOGIN_REQUEST_CODE = 103;
  //添加常用地址选择常去地点
  int HOME_ADDRESS = 104;
  //添加常用地址选择常去公司
  int COMPANY_ADDRESS = 105;
  //规划路线
  int ROUTE_REQUEST = 106;
  //刷新车主代理人邀请通知列表
  int REFRESH_CAR_OWNER_INVITATION_NOTIFICATION = 107;
  //刷新乘客代理人邀请通知列表
  int REFRESH_PASSENGER_INVITATION_NOTIFICATION = 108;
}
