/*
 * Extends the push SDK's PushService unchanged, adding no members or overrides.
 */
package com.symerio.ccrccustomerapp.push;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {}
