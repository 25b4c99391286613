/*
 * Holds two mutable statics: the int 5 kept as splashBannerModuleId, and the Chinese
 * user-agreement text, with its sections split by blank lines.
 */
package com.cyvarel.lanbaoclean;

public class AdModules {
    public static int splashBannerModuleId = 5;

    public static String agreementText = "用户协议\n\n" +
            "欢迎使用本应用。请您在使用前仔细阅读本协议，使用本应用即表示您同意本协议的全部内容。\n\n" +
            "一、服务内容\n\n本应用为您提供WiFi连接管理、网络测速、安全检测及手机清理等服务，具体以应用实际提供的功能为准。\n\n" +
            "二、用户行为\n\n您应遵守法律法规，不得利用本应用从事违法活动，不得干扰本应用的正常运行。\n\n" +
            "三、免责声明\n\n因网络状况、设备故障或不可抗力造成的服务中断或数据丢失，本应用不承担责任。\n\n" +
            "四、协议修改\n\n我们可能适时修改本协议，修改后的协议在应用内公布后生效。如您继续使用，即视为接受修改后的协议。";
}
