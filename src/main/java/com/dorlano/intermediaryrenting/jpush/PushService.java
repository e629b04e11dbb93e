/*
 * Declares a push service subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.dorlano.intermediaryrenting.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
