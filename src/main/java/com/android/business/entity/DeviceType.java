/*
 * Maps device kinds to integer codes, grouped into ranges that are bracketed by BEGIN and END
 * markers. Constants are built in declaration order. A constant with an explicit number takes that
 * number and sets the shared counter to one past it. A constant without one takes the counter's
 * current value and increments it. Inserting, removing or reordering a constant therefore shifts
 * the code of every implicit constant after it, up to the next explicit one. parseToEnum and
 * getIntValue convert between codes and constants.
 */
package com.android.business.entity;

public enum DeviceType {
    /**
     * Because -1 is explicit, the counter is left at 0, which is the same value ENC_BEGIN sets
     * explicitly.
     */
    UNKNOWN                   (-1),    // 未知设备

    /** 编码 */
    DEV_TYPE_ENC_BEGIN        (0),     // DVR设备类型开始
    /**
     * Takes 1 from the counter that ENC_BEGIN(0) left. IPC, NVS, MCD, MDVR and NVR then follow as
     * 2 to 6.
     */
    DEV_TYPE_DVR,                      // 硬盘录像机
    DEV_TYPE_IPC,                      // 网络摄像机
    DEV_TYPE_NVS,                      // 网络视频存储设备
    DEV_TYPE_MCD,                      // 多媒体解码器
    DEV_TYPE_MDVR,                     // 车载硬盘录像机
    DEV_TYPE_NVR,                      // 网络硬盘录像机
    /**
     * The explicit 7 equals the counter's value at this point. PCNVR through SMART_NVR then run
     * from 8 to 14.
     */
    DEV_TYPE_SVR                   (7),// 流媒体服务器
    DEV_TYPE_PCNVR,                    // PC-NVR服务器
    DEV_TYPE_PVR,                      // 工程宝
    DEV_TYPE_EVS,                      // 嵌入式视频服务器
    DEV_TYPE_MPGS,                     // 综合管理服务器
    DEV_TYPE_SMART_IPC,                // 智能IPC
    DEV_TYPE_SMART_TINGSHEN,           // 智能铤行
    DEV_TYPE_SMART_NVR,                // 智能NVR
    DEV_TYPE_PRC                   (15),        // 定位服务器
    /**
     * The jump from PRC(15) to 18 leaves 16 and 17 unassigned.
     */
    DEV_TYPE_JT808                 (18),    // JT808终端
    DEV_TYPE_VTT                   (21),        // 发卡器
    /**
     * The counter restarts after VTT(21), so HCVR is 22, IF is 23 and VTO is 24.
     */
    DEV_TYPE_HCVR,                     // 混合视频录像机
    DEV_TYPE_IF,
    DEV_TYPE_VTO,                      // 可视对讲
    DEV_TYPE_ALARM_STUB_VTA        (25),	    // 可视对讲报警
    DEVICE_TYPE_THERMAL            (26),        //热成像设备
    DEV_TYPE_MCS                   (35),        // MCS解码器
    DEV_TYPE_SD                    (42),        // mcs下SD卡
    /**
     * Follows SD(42), so it is 43.
     */
    DEV_TYPE_ENC_END,

    /** 电视墙 */
    DEV_TYPE_TVWALL_BEGIN          (100),
    DEV_TYPE_BIGSCREEN             (101), 	//电视墙
    /**
     * Follows BIGSCREEN(101), so it is 102.
     */
    DEV_TYPE_TVWALL_END,

    /** 解码 */
    DEV_TYPE_DEC_BEGIN             (200),
    DEV_TYPE_NVD,
    DEV_TYPE_SNVD,                     	// 解码器
    DEV_TYPE_UDS                   (205), 	// 服务器
    /**
     * UDS(205) skips 203 and 204 after NVD 201 and SNVD 202, so this marker is 206.
     */
    DEV_TYPE_DEC_END,

    /** 智能矩阵 */
    DEV_TYPE_MATRIX_BEGIN           (300),
    DEV_MATRIX_M60                  (301),          // 智能矩阵M60
    DEV_MATRIX_NVR6000,                             // NVR6000
    DEV_TYPE_MATRIX_END,

    /** 智能分析 */
    DEV_TYPE_IVS_BEGIN             (400),
    DEV_TYPE_ISD,
    DEV_TYPE_IVS_B,
    DEV_TYPE_IVS_V,
    DEV_TYPE_IVS_FR,
    DEV_TYPE_IVS_PC,                // PC服务器-单板
    DEV_TYPE_IVS_M,
    DEV_TYPE_IVS_PC_BOX,            // PC服务器-机箱
    DEV_TYPE_IVS_B_BOX,
    DEV_TYPE_IVS_M_BOX,
    DEV_TYPE_IVS_PRC,
    DEV_TYPE_IVS_IF,
    DEV_TYPE_IVS_IPC,
    DEV_TYPE_IVS_SmartIPC,          //智能IPC
    /**
     * Counting up from 400, ISD is 401 and this marker is 414.
     */
    DEV_TYPE_IVS_END,

    /** 卡口(交通) */
    DEV_TYPE_BAYONET_BEGIN           (500),
    DEV_TYPE_CAPTURE,               // 其他设备
    DEV_TYPE_SPEED,                 // 测速
    DEV_TYPE_TRAFFIC_LIGHT,         // 违法检测
    DEV_TYPE_INCORPORATE,           // 一体机
    DEV_TYPE_PLATEDISTINGUISH,      // 车牌识别
    DEV_TYPE_VIOLATESNAPPIC,        // 交通卡口违法抓拍
    DEV_TYPE_PARKINGSTATUSDEV,          // 停车状态检测设备
    DEV_TYPE_ENTRANCE,                  // 出入口管理
    DEV_TYPE_VIOLATESNAPBALL,           // 交通球机
    DEV_TYPE_THIRDBAYONET,              // 第三方卡口设备
    DEV_TYPE_ULTRASONIC,                // 超声波设备
    DEV_TYPE_FACE_CAPTURE,           // 人脸信息采集设备
    /**
     * The explicit 513 equals the counter after FACE_CAPTURE (512), and BAYONET_END becomes 514.
     */
    DEV_TYPE_ITC_SMART_NVR           (513),
    DEV_TYPE_BAYONET_END,

    /** 报警设备 */
    DEV_TYPE_ALARM_BEGIN          (600),
    DEV_TYPE_ALARMHOST,             // 报警主机
    DEV_TYPE_ALARM_END,

    /** 门禁设备 */
    DEV_TYPE_DOORCTRL_BEGIN           (700),
    DEV_TYPE_DOORCTRL_DOOR,             // 门禁控制器
    DV_TYPE_CENTER_DOORCTRL,             // 中心门禁
    DV_TYPE_DOORCTRL_FACEGATE,             // 人脸门禁控制机
    DEV_TYPE_DOORCTRL_END,

    /** pe定位 */
    DEV_TYPE_PE_BEGIN           (800),
    DEV_TYPE_PE_PE,                         //电子地图
    DEV_TYPE_PE_AE6016,                     //矩阵解码器ae6016
    DEV_TYPE_PE_NVS,                        //AE6016的存储模块
    DEV_TYPE_PE_END,

    /** 对讲设备 */
    DEV_TYPE_VOICE_BEGIN         (900),
    DEV_TYPE_VOICE_MIKE,
    DEV_TYPE_VOICE_NET,
    DEV_TYPE_VOICE_END,

    /** 周界设备*/
    DEV_TYPE_IP_BEGIN              (1000),
    DEV_TYPE_IP_SCNNER,                 //激光扫描设备
    DEV_TYPE_IP_SWEEP,                  //激光对射设备
    DEV_TYPE_IP_POWERCONTROL        (1003),  //电源控制器
    /**
     * POWERCONTROL's explicit 1003 follows SWEEP (1002), so this marker is 1004.
     */
    DEV_TYPE_IP_END,

    //视频报警主机
    DEV_TYPE_MULTIFUNALARM_BEGIN        (1100),
    DEV_TYPE_VEDIO_ALARMHOST,
    DEV_TYPE_MULTIFUNALARM_END,

    /** 井盖设备 */
    DEV_TYPE_SLUICE_BEGIN                 (1200),
    DEV_TYPE_SLUICE_DEV,
    DEV_TYPE_SLUICE_PARKING,
    DEV_TYPE_SLUICE_STOPBUFFER,
    DEV_TYPE_SLUICE_END,

    /** 智能配电箱 */
    DEV_TYPE_ELECTRIC_BEGIN                 (1300),
    DEV_TYPE_ELECTRIC_DEV,
    DEV_TYPE_ELECTRIC_END,

    /** 智能路灯 */
    DEV_TYPE_LED_BEGIN                 (1400),
    DEV_TYPE_LED_DEV,
    DEV_TYPE_LED_END,

    /** 振动光纤*/
    DEV_TYPE_VIBRATIONFIBER_BEGIN                 (1500),
    DEV_TYPE_VIBRATIONFIBER_DEV,
    DEV_TYPE_VIBRATIONFIBER_END,

    /** 巡更设备 */
    DEV_TYPE_PATROL_BEGIN                        (1600),
    DEV_TYPE_PATROL_DEV,                            // 巡更主机
    DEV_TYPE_PATROL_SPOT,                           // 巡视点
    DEV_TYPE_PATROL_END,

    /** 哨位箱 */
    DEV_TYPE_SENTRY_BOX_BEGIN                 (1700),
    DEV_TYPE_SENTRY_BOX_DEV,
    DEV_TYPE_SENTRY_BOX_END,
    
    /** 审讯设备 */
    DEV_TYPE_COURT_BEGIN									(1800),
    DEV_TYPE_COURT_DEV,
    DEV_TYPE_COURT_END,
    
    /** 可视对讲 */
	DEV_TYPE_VIDEO_TALK_BEGIN								(1900),
	DEV_TYPE_VIDEO_TALK_VTNC,
	DEV_TYPE_VIDEO_TALK_VTO,
	DEV_TYPE_VIDEO_TALK_VTH,
	DEV_TYPE_VIDEO_TALK_END,

    /** 广播 */
    DEV_TYPE_BROADCAST_BEGIN                                (2000),
    DEV_TYPE_BROADCAST_ITC_T6700R,                        // 广播设备T6700R
    DEV_TYPE_BROADCAST_END,

    /** 录像服务器 */
    DEV_TYPE_VIDEO_RECORD_SERVER_BEGIN                                (2100),
    DEV_TYPE_VIDEO_RECORD_SERVER_BNVR,                        // 录像服务器
    DEV_TYPE_VIDEO_RECORD_SERVER_OE,	// opticEngine
    DEV_TYPE_VIDEO_RECORD_SERVER_END,

    /** 调度台 */
    DEV_TYPE_DISPATCHER_BEGIN                                (2200),
    DEV_TYPE_DISPATCHER,                                    //调度台
    DEV_TYPE_DISPATCHER_END,

    DEVTYPE_TRANSPORT_STANDARD_BEGIN                          (4800),
    DEVTYPE_TRANSPORT_STANDARD_DEV                          (4801),
    DEVTYPE_TRANSPORT_STANDARD_END,

    /**
     * Restarts numbering at 5000. BOX is 5001 and SWITCH is 5002.
     */
    HDVR        (5000),     // 移动硬盘录像机

    /**
	*
	* 物联专用设备
	*
	**/
    BOX,       // 电池盒子，N30

    //门磁
    SWITCH,     //门窗传感器，T20

    /**
     * Continues from SWITCH, so JACK is 5003 and the sensors, cameras and boxes that follow run up
     * to ALARMBOX at 5009.
     */
    JACK,    // 插座P20、P21、P22、P23
    INFRARED_SENSOR,    //红外传感器，Z30
    MOVE_SENSOR,     //移动报警传感器，Z31
    SMARTIPC,          //智能IPC
    PTZCAMERA,     //ptz，球机,IPC
    GATEWAY,     //家庭网关
    ALARMBOX,    //报警盒子
    /**
     * Takes 5010 and leaves the counter at 5011 once the enum is initialized.
     */
    DEVICE_TYPE_END;

    /**
     * Keeps the counter in a nested class because enum constructors may not read the enum's own
     * non-constant static fields. The nested class is initialized on first use, so the counter
     * starts at 0.
     */
    public static class Counter {
        public static int nextValue;
    }

    public int mValue;

    /**
     * Used for constants without a number: it takes the running counter and then advances it.
     */
    private DeviceType() {
        mValue = Counter.nextValue;
        Counter.nextValue ++;
    }

    /**
     * Used for constants with an explicit number. It resets the counter so that the next implicit
     * constant gets value plus one, whatever the counter held before.
     */
    private DeviceType(int value) {
        mValue = value;
        Counter.nextValue = value + 1;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. Any
     * code that has no constant, such as 16, yields UNKNOWN.
     */
    public static DeviceType parseToEnum(int value) {
        for (DeviceType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * A null type maps to UNKNOWN's code, -1, instead of throwing.
     */
    public static int getIntValue(DeviceType type) {
        if (type == null) {
            return UNKNOWN.getValue();
        }

        return type.getValue();
    }
}
