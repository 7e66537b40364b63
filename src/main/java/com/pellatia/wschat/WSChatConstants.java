/*
 * Holds the chat module's shared constants as public static final fields grouped into nested
 * holder classes: string keys for chat, group and custom data, string and int codes for roles,
 * group types, member ranks and chat states. Nothing here has behaviour. Because each field is a
 * compile-time constant, Java copies its value into every class that references it, so changing a
 * value only takes effect in callers once they are recompiled. Several nested classes reuse the
 * same small numbers for unrelated meanings, so a value only makes sense inside its own group.
 */
package com.pellatia.wschat;

/**
 * 常量
 */
public class WSChatConstants {

    /**
     * The two chat types must stay distinct, otherwise a one-to-one chat and a group chat could
     * not be told apart by this code.
     */
    public static final int WS_CHAT_TYPE_C2C = 1;
    public static final int WS_CHAT_TYPE_GROUP = 2;


    /**
     * String keys for chat data; every value in this class differs from the others, and a
     * duplicate value would let one entry silently overwrite another wherever two keys share a map
     * or bundle.
     */
    public static class ChatKey {
        public static final String CHAT_TO_TYPE = "chat_to_type";
        public static final String CHAT_APPLYSCENECODE = "chat_applySceneCode";
        public static final String BIZ_TYPE_ID = "chat_biz_type_id";
        public static final String WS_CHAT_TYPE = "WS_CHAT_TYPE";
        public static final String WS_CHAT_ID = "chatId";
        public static final String LAST_MSG_TIME = "last_msg_time";
        public static final String WS_ORDER_ID = "chat_order_id";
        public static final String WS_STORE_ID = "ws_store_id";

        //调试期间-需要查询订单信息或者商户信息聊天对象
        public static final String WS_OTHER_ID = "ws_other_id";
        //调试期间-需要查询订单信息或者商户信息聊天对象
        public static final String WS_OTHER_ROLE_TYPE = "ws_other_role_type";
        //会话-订单信息
        public static final String WS_ORDER_INFO_BEAN = "ws_order_info_bean";
        //会话-商户信息
        public static final String WS_STORE_INFO_SU = "ws_store_info_su";
        //创建群-原群组类型
        public static final String WS_NEW_GROUP_TYPE = "WS_NEW_GROUP_TYPE";
    }

    /**
     * 自定义数据 key 值
     */
    public static class CustomDataKey {
        //客户端或服务端必选字段，默认业务场景标识
        public static final String SCENE_CODE = "sceneCode";
        //群定制化字段，用于：乘客、司机群组展示
        public static final String GROUP_NAME_PASSENGER_AND_DRIVER_SHOW = "namea";
        //群定制化字段，用于：商户群组展示
        public static final String GROUP_NAME_STORE_SHOW = "nameb";
        //商户ID
        public static final String STORE_ID = "storeId";
    }

    /**
     * 自定义消息 业务ID
     */
    public static class CustomMsgBusinessId {
        //语音、视频通话
        public static final String WS_GROUP_NOTICE = "ws_group_notice";
        //业务自定义消息
        public static final String WS_GROUP_TIP = "ws_group_tips";
        //业务自定义消息-完成订单弹出评价
        public static final String WS_GROUP_TIP_OC = "ws_group_tips_oc";
    }
    /**
     * A single key for an announcement entry; it is declared apart from the chat keys.
     */
    public static class CommonUIKey {
        public static final String WS_ANNOUNCEMENT = "ws_announcement";
    }

    public static class Conversation {
        public static final String KEY_FORWARD_SELECT_CONVERSATION = "forward_select_conversation_key";
        /**
         * The three codes 101, 102 and 103 are kept distinct from each other so each forward flow
         * can be identified by its number alone.
         */
        public static final int CODE_FORWARD_SELECT_ACTIVTY = 101;
        public static final int CODE_FORWARD_SELECT_MEMBERS = 102;
        public static final int CODE_FORWARD_CREATE_GROUP = 103;
        /**
         * 聊天会话批量操作
         */
        public static final String KEY_WS_CONVERSATION_OPTIONS = "KEY_WS_CONVERSATION_OPTIONS";

    }

    public static class Constants {
        public static final String USER_ID_SELECT = "user_id_select";
        public static final String USER_NAMECARD_SELECT = "user_namecard_select";
        public static final String LIST = "list";
        /**
         * Compared as an exact string, so any change to its text has to match whatever value the
         * other side produces.
         */
        public static final String SELECT_ALL = "__kImSDK_MesssageAtALL__";

    }

    /**
     * Role types here are Strings ("1" passenger, "2" driver, "4" store staff), while GroupValue
     * declares int roles with the same numbers. Comparing a String against an int never matches,
     * so one side must be converted first.
     */
    public static class CustomDataValue {
        //角色类型
        public final static String OTHER_ROLE_TYPE_DRIVER = "2";//司机
        public final static String OTHER_ROLE_TYPE_PASSENGER = "1";//乘客
        public final static String OTHER_ROLE_TYPE_STORE = "3";//商户
        public final static String OTHER_ROLE_TYPE_STORE_STAFF = "4";//商户员工
        public final static String OTHER_ROLE_TYPE_DRIVER_DJ = "6";//司机代叫
    }


    /**
     * String keys for group data, kept separate from the ChatKey keys.
     */
    public static class GroupKey {
        /**
         * 群类型
         */
        public static final String TIM_TYPE = "type";
        public static final String TIM_GROUP = "isGroup";
        public static final String WS_GROUP_ID = "WS_GROUP_ID";
        public static final String WS_GROUP_MEMBER_BEAN = "WS_GROUP_MEMBER_BEAN";
        public static final String WS_GROUP_INFO = "WS_GROUP_INFO";
    }

    /**
     * Several independent families share numbers here: initiator 1, group type 1 and public group
     * 1 are all equal, so always compare within one family. Member ranks rise 0, 200, 300, 400, so
     * a single numeric test such as rank >= 300 admits both admins and owners. The modify codes
     * are plain codes and not bit flags: 0x03 equals 0x01 | 0x02, so combining them with OR would
     * be ambiguous.
     */
    public static class GroupValue {

        /**
         * 群实体类别：我自己加群
         */
        public static final int WS_INITIATOR_PASSENGER = 1;
        /**
         * 群实体类别:我司机来接单
         */
        public static final int WS_INITIATOR_DRIVER = 2;

        /**
         * 群类型 1 门店
         */
        public static final int WS_GROUP_TYPE_STORE = 1;
        /**
         * 群类型 2 1V1人工客服
         */
        public static final int WS_GROUP_TYPE_1V1 = 2;
        /**
         * 群类型 6 多人客服
         */
        public static final int WS_GROUP_TYPE_MULT_USER = 6;
        /**
         * 群类型 7 在线客服
         */
        public static final int WS_GROUP_TYPE_ONLINE_SERVICE = 7;

        /**
         * 群成员位置 status 等级 未定义
         */
        public static final int WS_GROUP_MEMBER_UNDEFINED = 0;

        /**
         * 群成员位置 status 等级 普通成员
         */
        public static final int WS_GROUP_MEMBER_ROLE_MEMBER = 200;

        /**
         * 群成员位置 status 等级 群管理
         */
        public static final int WS_GROUP_MEMBER_ROLE_ADMIN = 300;

        /**
         * 群成员位置 status 等级 群主/
         */
        public static final int WS_GROUP_MEMBER_ROLE_OWNER = 400;


        /**
         * 聊天室body内role值 乘客
         */
        public static final int WS_USER_ROLE_PASSENGER = 1;
        /**
         * 聊天室body内role值 司机
         */
        public static final int WS_USER_ROLE_DRIVER = 2;
        /**
         * 聊天室body内role值 商户员工
         */
        public static final int WS_USER_ROLE_STORE_STAFF = 4;

        /**
         * 群名称修改 群名称
         */
        public static final int MODIFY_GROUP_NAME = 0x01;
        /**
         * 群名称修改 群公告
         */
        public static final int MODIFY_GROUP_NOTICE = 0x02;
        /**
         * 群名称修改 群加入类型
         */
        public static final int MODIFY_GROUP_JOIN_TYPE = 0x03;

        //私有群
        public static final int TIM_PRIVATE = 0;
        //公开群
        public static final int TIM_PUBLIC = 1;
        //该群是一个聊天室
        public static final int TIM_CHAT_ROOM = 2;
        //社群
        public final static int TIM_COMMUNITY = 3;

    }

    /**
     * 后台推送扩展字段
     */
    public static class OnlineServiceValue {
        /**
         * 正常聊天
         */
        public final static int WS_CHAT_STATE_GOING = 1;
        /**
         * 结束聊天
         */
        public final static int WS_CHAT_STATE_END_CHAT = 2;

        /**
         * 被禁止聊天
         */
        public final static int WS_CHAT_STATE_BAN_CHAT = 3;

    }
}
