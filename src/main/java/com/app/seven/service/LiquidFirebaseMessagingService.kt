/*
 * Turns incoming Firebase data messages into system notifications and re-registers the device
 * whenever the messaging token changes. onMessageReceived reads fields from the message data map,
 * optionally downloads an image, and picks a tap target. That target is either an external URL or
 * a navigation deep link into MainActivity chosen by section id. It then ensures the notification
 * channel exists and posts the notification. onNewToken hands the new token to MainPresenter for
 * device registration.
 */
package com.app.seven.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder

import com.app.seven.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalnetia.core.model.Sections
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.MainPresenter
import com.zalnetia.core.utils.Utils

import dk.releaze.seveneleven.R

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class LiquidFirebaseMessagingService :
    FirebaseMessagingService()
{

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = remoteMessage.data["title"] ?: ""
        // The text falls back from the data "body" key to "text", and then to the title of the
        // message's notification payload.
        val message = remoteMessage.data["body"] ?: remoteMessage.data["text"]
        ?: remoteMessage.notification?.title!!

        val pictureUrl = remoteMessage.data["media-url"] ?: ""
        val redirectionUrl = remoteMessage.data["redirection-url"] ?: ""
        val sectionId = remoteMessage.data["sectionId"] ?: ""
        val scheduleId = remoteMessage.data["scheduleId"] ?: ""
        // Missing ids become 0 for the section and -1 for the schedule; a present but non-numeric
        // value makes toLong or toInt throw NumberFormatException.
        val sectionIdNumber = if (sectionId.isEmpty()) 0 else sectionId.toLong()
        val scheduleIdNumber = if (scheduleId.isEmpty()) -1 else scheduleId.toInt()

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setColor(ContextCompat.getColor(this, R.color.colorAccentDark))

        if (title.isNotEmpty()) {
            notificationBuilder.setContentTitle(title)
        }

        // The image is fetched synchronously before the notification is built, so a slow server
        // delays posting the notification.
        if (pictureUrl.isNotEmpty()) {
            var bitmap: Bitmap? = null
            var connection: HttpURLConnection? = null
            try {
                val url = URL(pictureUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // use closes the stream even if decoding fails; an undecodable image yields a null
                // bitmap rather than an exception.
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
            } finally {
                // Any exception during the download is swallowed, leaving bitmap null so the
                // notification is posted without a picture.
                connection?.disconnect()
            }

            if (bitmap != null) {
                val style = NotificationCompat.BigPictureStyle()
                style.bigPicture(bitmap)
                // Clearing the large icon in the expanded style means the bitmap appears as the
                // large icon only while collapsed and as the big picture once expanded.
                style.bigLargeIcon(null as Bitmap?)
                notificationBuilder.setStyle(style)
                notificationBuilder.setLargeIcon(bitmap)
            }
        }

        var pendingIntent: PendingIntent
        if (redirectionUrl.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(redirectionUrl)
            intent.data = uri
            val flags = PendingIntent.FLAG_ONE_SHOT or
                    // FLAG_IMMUTABLE is only combined in from API 23, where the constant exists;
                    // older versions use FLAG_ONE_SHOT alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { PendingIntent.FLAG_IMMUTABLE } else { 0 }
            pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
        } else {
            val bundle = Bundle()
            // scheduleId is passed to every destination, including the home fallback, with -1 when
            // the message carried none.
            bundle.putInt("scheduleId", scheduleIdNumber)
            val builder = NavDeepLinkBuilder(this)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.main)
                .setArguments(bundle)
            // Open the app at the screen that matches the section id
            if (sectionIdNumber == Sections.Coupons.number) {
                builder.setDestination(R.id.couponsFragment)
            } else {
                if (sectionIdNumber == Sections.Activities.number) {
                    builder.setDestination(R.id.activitiesFragment)
                } else {
                    if (sectionIdNumber == Sections.Loyalty.number) {
                        builder.setDestination(R.id.loyaltyFragment)
                    } else {
                        if (sectionIdNumber == Sections.Rewards.number) {
                            builder.setDestination(R.id.rewardsFragment)
                        } else {
                            if (sectionIdNumber == Sections.ReferAFriend.number) {
                                builder.setDestination(R.id.inviteFragment)
                            } else {
                                if (sectionIdNumber == Sections.ContactUs.number) {
                                    builder.setDestination(R.id.contactUsFragment)
                                } else {
                                    // Any section id matching none of the listed sections,
                                    // including the 0 used for a missing id unless some section
                                    // has that number, opens the home destination.
                                    builder.setDestination(com.hbb20.R.id.home)
                                }
                            }
                        }
                    }
                }
            }
            pendingIntent = builder.createPendingIntent()
        }
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels only exist from Android O; recreating an existing channel on every message
        // leaves its user-changed settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // Builds a presenter from two repositories and registers the refreshed token along with
        // the current language, so the backend can keep sending to this device.
        MainPresenter(
            com.google.gson.internal.h.B(this).b.b(null, ContentRepository::class, null),
            com.google.gson.internal.h.B(this).b.b(null,
            AuthRepository::class, null)
        )
            .registerDevice(token, "3.0.2", Utils.getLanguage(this))
    }

}
