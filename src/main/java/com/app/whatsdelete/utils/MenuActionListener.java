/*
 * Handles clicks on menu items: one listener class serves several items, and the classId given at
 * construction picks the action a click runs. Every action takes its Context from the target's
 * mOperationFuture field, so that field must hold a Context when a click arrives or the cast
 * fails. The store, website and developer-page actions open a URL with ACTION_VIEW and show a
 * toast if no app can handle it, while the other two start an activity directly.
 */
package com.app.whatsdelete.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.OperationImpl;

import com.app.whatsdelete.LanguagesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuActionListener implements View.OnClickListener {
    /**
     * Fixed per instance; every value other than 0 to 3 falls through to the share action.
     */
    public final int classId;
    /**
     * Not checked when the listener is built; a null target only fails the non-null check on the
     * first click.
     */
    public final OperationImpl target;

    public MenuActionListener(OperationImpl operationImpl, int classId) {
        this.classId = classId;
        this.target = operationImpl;
    }

    @Override
    public final void onClick(View view) {
        OperationImpl owner = this.target;
        // 0: languages screen, 1: rate in store, 2: website, 3: developer page, otherwise: share the app
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((Context) owner.mOperationFuture).startActivity(new Intent((Context) owner.mOperationFuture, LanguagesActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = (Context) owner.mOperationFuture;
                Intrinsics.checkNotNullParameter(context, "context");
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the Context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app handles the link, startActivity throws
                // ActivityNotFoundException and the user gets a toast instead of a crash.
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context2 = (Context) owner.mOperationFuture;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Same view-then-toast pattern as the store case, with a fixed web address.
                Uri uri2 = Uri.parse("https://developer-blog.example");
                Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context2.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(context2, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context3 = (Context) owner.mOperationFuture;
                Intrinsics.checkNotNullParameter(context3, "context");
                Uri uri3 = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
                Intent intent3 = new Intent("android.intent.action.VIEW", uri3);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context3.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e3) {
                    Toast.makeText(context3, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context4 = (Context) owner.mOperationFuture;
                Intrinsics.checkNotNullParameter(context4, "context");
                // A plain-text SEND intent that carries a recommendation message with a store link
                // to this app.
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // trimIndent drops the blank first and last lines; since the message line starts
                // in column zero, no indent is cut from the other lines, and the link ends with
                // this app's package name.
                intent4.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n            \nLet me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id=" + context4.getPackageName() + "\n            \n            \n            "));
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context4.startActivity(intent4);
                return;
        }
    }
}
