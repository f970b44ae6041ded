/*
 * Shared constants: response codes for success and an expired token, game-addiction on/off flags,
 * and click/show ad types.
 */
package com.game.base;

/**
 * 响应常量
 */
public class ResponseConstant {
    public static String ResponseSuccessCode = "0";
    public static String TokenOutTimeCode = "3";
    public static int GameAddictionEnable = 1;
    public static int GameAddictionDisabled = 0;
    public static final int AdTypeClick = 0;
    public static final int AdTypeShow = 1;
}
