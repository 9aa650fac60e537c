/*
 * Reports the platform target as a fixed string: getCurrentTarget always returns "fabric".
 */
package architectury_inject_summoners_common_bd897c3aa8524e47a0b201a831315292_94c72f39197bd8819d4b4a9bca8cb087606cc1fbf3b2acc1fa3cdf7c16bea65fsummoners1211common101devjar;

public final class PlatformMethods {
  public static String getCurrentTarget() {
    return "fabric";
  }
}
