package com.calleria.id.callapps.caller;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener whose access Access checks. Holding that access lets AnswerCall reach
 * the telecom media session through getActiveSessions; the notifications themselves are not used.
 */
public class NotificationReceiverService extends NotificationListenerService {
}
