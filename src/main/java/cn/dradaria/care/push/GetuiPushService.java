/*
 * Subclasses the push SDK's PushService without change, giving the app its own service class.
 */
package cn.dradaria.care.push;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {
}
