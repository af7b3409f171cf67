/*
 * Collects unrelated helpers on one class, several of them static: copying files and folders on
 * plain paths, finding the newest file with a given ending, listing a saved document tree, a
 * blocking HTTP GET wrapped for Lottie, emoji-aware deletion around the cursor, reflective writes
 * of view visibility, and billing connection setup. The Context constructor reads the saved
 * premium flag and, the first time, builds the static billing client and calls setupConnection,
 * which reports its outcome to a BillingUtilsIAPListener. Static fields are shared by every
 * instance: the billing client is created once, and the reflected View field is looked up once and
 * cached. saveVideo walks directories recursively and hands each file to copyVideoFile, while
 * copyFile switches on the $r8$classId the constructors store.
 */
package androidx.transition;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.documentfile.provider.DocumentFile;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.room.Room;
import androidx.work.impl.OperationImpl;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.zzaf;
import com.android.billingclient.api.zzat;
import com.android.billingclient.api.zzg;
import com.android.billingclient.api.zzg$$ExternalSyntheticApiModelOutline0;
import com.app.whatsdelete.inapp.BillingUtilsIAPListener;
import com.app.whatsdelete.ui.fragments.permissions.WhatsAppStorageFragment;
import com.app.whatsdelete.utils.DocumentUtils;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.filefilter.WildcardFileFilter;

public class ViewUtilsBase {
    public static ViewUtilsBase DEFAULT;
    /**
     * Created at most once, by the Context constructor, and shared by all instances;
     * setupConnection reads it without a null check, so it must already exist when that method
     * runs.
     */
    public static BillingClientImpl billingClient;
    public static boolean isBillingReady;
    /**
     * Refreshed from the "premium" preference on every Context construction, defaulting to false
     * when the key is absent.
     */
    public static boolean isPremium;
    /**
     * View.mViewFlags reached by reflection; stays null when the lookup failed.
     */
    public static Field sViewFlagsField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is
     * searched for only once.
     */
    public static boolean sViewFlagsFieldFetched;
    /**
     * Tag stored by the constructors; copyFile switches on it, with 26 as its own branch.
     */
    public int $r8$classId;

    /**
     * The no-argument form always tags the instance 8.
     */
    public ViewUtilsBase() {
        this.$r8$classId = 8;
    }

    /**
     * Ids 11 to 14, 17, 21 to 24 and 26 to 29 are kept and any other value becomes 2, e.g. (5, 0)
     * yields 2 while (11, 0) yields 11. The second argument is never read.
     */
    public ViewUtilsBase(int classId, int unused) {
        this.$r8$classId = classId;
        switch (classId) {
            case 11:
                this.$r8$classId = 11;
                return;
            case 12:
                this.$r8$classId = 12;
                return;
            case 13:
                this.$r8$classId = 13;
                return;
            case 14:
                this.$r8$classId = 14;
                return;
            case 17:
                this.$r8$classId = 17;
                return;
            case 21:
                this.$r8$classId = 21;
                return;
            case 22:
                this.$r8$classId = 22;
                return;
            case 23:
                this.$r8$classId = 23;
                return;
            case 24:
                this.$r8$classId = 24;
                return;
            case 26:
                this.$r8$classId = 26;
                return;
            case 27:
                this.$r8$classId = 27;
                return;
            case 28:
                this.$r8$classId = 28;
                return;
            case 29:
                this.$r8$classId = 29;
                return;
            default:
                this.$r8$classId = 2;
                return;
        }
    }

    /**
     * Stores the id exactly as given, with no check against the known set.
     */
    public ViewUtilsBase(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Premium state is read for every instance, but only the first instance built while
     * billingClient is null creates the client and starts a connection.
     */
    public ViewUtilsBase(Context context) {
        this.$r8$classId = 25;
        isPremium = ((SharedPreferences) com.google.android.gms.ads.nativead.zzb.getInstance(context).zza)
                .getBoolean("premium", false);
        // Later instances reuse the static client and do not call setupConnection again.
        if (billingClient == null) {
            BillingUtilsIAPListener listener = new BillingUtilsIAPListener(this, context);
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = new BillingClientImpl(context, listener);
            // The connect attempt starts at once; its result goes to a listener built from this
            // instance.
            setupConnection(context);
        }
    }

    /**
     * Copies file into file2 through channels, creating missing parent directories first. An
     * existing target is left as it is and nothing is copied, so repeated calls never overwrite. A
     * target with no parent path fails the null check.
     */
    public static void copyVideoFile(File file, File file2) {
        File parentFile = file2.getParentFile();
        Intrinsics.checkNotNull(parentFile);
        if (!parentFile.exists()) {
            File parentFile2 = file2.getParentFile();
            Intrinsics.checkNotNull(parentFile2);
            parentFile2.mkdirs();
        }
        if (file2.exists()) {
            return;
        }
        try {
            file2.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileChannel fileChannel = null;
        FileChannel channel2 = null;
        try {
            fileChannel = new FileInputStream(file).getChannel();
            Intrinsics.checkNotNullExpressionValue(fileChannel, "FileInputStream(file).channel");
            channel2 = new FileOutputStream(file2).getChannel();
            Intrinsics.checkNotNullExpressionValue(channel2, "FileOutputStream(file2).channel");
            // Copies size bytes into the target from position 0; an empty source leaves an empty
            // target file.
            channel2.transferFrom(fileChannel, 0L, fileChannel.size());
            try {
                fileChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                channel2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // a failed copy closes both channels and removes the partial target, so a later call
            // copies again
            e.printStackTrace();
            IOUtils.closeQuietly(fileChannel, channel2);
            file2.delete();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Opens a GET connection and blocks in connect() on the calling thread, so it must not run on
     * the main thread. IOExceptions, including a malformed URL, reach the caller; a URL whose
     * scheme is not http or https fails the cast with ClassCastException.
     */
    public static DefaultLottieFetchResult fetchSync(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new DefaultLottieFetchResult(connection);
    }

    /**
     * Returns the children of the saved tree's root, or null when no tree URI is saved or any
     * check below fails, so callers must tell null apart from an empty listing.
     */
    public static DocumentFile[] getFromSdcard() {
        String savedTreeUri = WhatsAppStorageFragment.savedTreeUri;
        DocumentFile[] files = null;
        if (savedTreeUri != null) {
            Context context = WhatsAppStorageFragment.context1;
            // The saved tree URI is turned into the document URI of the tree's root, which the
            // checks below query.
            Uri treeUri = Uri.parse(savedTreeUri);
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                    DocumentsContract.getTreeDocumentId(treeUri));
            DocumentFile directory = DocumentFile.fromTreeUri(context, documentUri);
            // list only an existing directory that can be read and written
            if (DocumentUtils.exists(context, documentUri)
                    && "vnd.android.document/directory".equals(DocumentUtils.getRawType(context, documentUri))
                    && context.checkCallingOrSelfUriPermission(documentUri, 1) == 0
                    && !TextUtils.isEmpty(DocumentUtils.getRawType(context, documentUri))
                    && DocumentUtils.canWrite(context, documentUri)) {
                // Reached only when checkCallingOrSelfUriPermission with mode 1,
                // FLAG_GRANT_READ_URI_PERMISSION, returns 0, PERMISSION_GRANTED, and the MIME type
                // and write checks also pass.
                files = directory.listFiles();
            }
        }
        return files;
    }

    /**
     * Finds the most recently modified file in dirPath whose name ends with extension; e.g. ".mp4"
     * builds the pattern "*.mp4". Returns null for a missing path, a non-directory, no match or
     * any exception.
     */
    public static File getTheNewestFile(String dirPath, String extension) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists() || !dir.isDirectory()) {
                return null;
            }
            File[] files = dir.listFiles((FileFilter) new WildcardFileFilter("*".concat(extension)));
            if (files != null && files.length != 0) {
                // Newest first, so index 0 holds the result.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                return files[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies sourcePath into destinationDir under the same name; a directory is recreated under
     * destinationDir and walked recursively, e.g. source /x/media holding a.mp4 with destination
     * /y gives /y/media/a.mp4. Errors are printed and swallowed, so one failing child does not
     * stop the rest. An empty directory creates nothing, because target folders appear only when
     * copyVideoFile makes a file's parent.
     */
    public static void saveVideo(String sourcePath, String destinationDir) {
        try {
            Intrinsics.checkNotNull(sourcePath);
            File file = new File(sourcePath);
            File target = new File(destinationDir, file.getName());
            if (file.isDirectory()) {
                String[] children = file.list();
                // A directory that cannot be listed fails this check and is skipped through the
                // outer catch.
                Intrinsics.checkNotNull(children);
                for (String child : children) {
                    saveVideo(new File(file, child).getPath(), target.getPath());
                }
                return;
            }
            try {
                copyVideoFile(file, target);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes text around a collapsed cursor only when the range touches an emoji span, widening
     * it to cover whole spans; otherwise returns false and leaves the text untouched. A null
     * argument, a negative length or a selection that is not a single cursor also returns false.
     */
    public static boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int start;
        int end;
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // only a collapsed cursor is handled
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // walk back beforeLength code points, keeping surrogate pairs together
            int max = Math.max(beforeLength, 0);
            int length = editable.length();
            // start stays -1 when the walk meets a broken surrogate pair, which later makes the
            // method return false.
            start = -1;
            if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                int index = selectionStart;
                boolean waitingHighSurrogate = false;
                // Example: text a, high, low, b at 0 to 3, cursor 4, beforeLength 2: index 3
                // counts b, index 2 waits on the low surrogate, index 1 completes the pair, so
                // start is 1 and the whole pair plus b are covered.
                while (true) {
                    if (max == 0) {
                        start = index;
                        break;
                    }
                    index--;
                    if (index < 0) {
                        if (!waitingHighSurrogate) {
                            start = 0;
                        }
                        break;
                    }
                    char charAt = editable.charAt(index);
                    if (waitingHighSurrogate) {
                        if (!Character.isHighSurrogate(charAt)) {
                            break;
                        }
                        max--;
                        waitingHighSurrogate = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        max--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        // A high surrogate reached without its low half counts as broken text and
                        // stops the walk with start still -1.
                        break;
                    } else {
                        waitingHighSurrogate = true;
                    }
                }
            }
            // walk forward afterLength code points, keeping surrogate pairs together
            int max2 = Math.max(afterLength, 0);
            int length2 = editable.length();
            // end follows the same rules forward: a low surrogate met first, or text ending right
            // after a high surrogate, leaves end at -1.
            end = -1;
            if (selectionEnd >= 0 && length2 >= selectionEnd && max2 >= 0) {
                int index = selectionEnd;
                boolean waitingLowSurrogate = false;
                while (true) {
                    if (max2 == 0) {
                        end = index;
                        break;
                    }
                    if (index >= length2) {
                        if (!waitingLowSurrogate) {
                            end = length2;
                        }
                        break;
                    }
                    char charAt2 = editable.charAt(index);
                    if (waitingLowSurrogate) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            break;
                        }
                        max2--;
                        index++;
                        waitingLowSurrogate = false;
                    } else if (!Character.isSurrogate(charAt2)) {
                        max2--;
                        index++;
                    } else if (Character.isLowSurrogate(charAt2)) {
                        break;
                    } else {
                        index++;
                        waitingLowSurrogate = true;
                    }
                }
            }
        } else {
            // Counts UTF-16 units and clamps to the text, e.g. length 10, cursor 3, before 5 and
            // after 2 give the range 0 to 5.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        if (start == -1 || end == -1) {
            return false;
        }
        // Only emoji spans decide whether anything is deleted; a range of plain text returns
        // false.
        TypefaceEmojiSpan[] typefaceEmojiSpanArr = editable.getSpans(start, end, TypefaceEmojiSpan.class);
        if (typefaceEmojiSpanArr == null || typefaceEmojiSpanArr.length <= 0) {
            return false;
        }
        // Each overlapping span widens the range to its full extent, e.g. range 3 to 5 with a span
        // at 2 to 4 becomes 2 to 5, so an emoji is never cut in half.
        for (TypefaceEmojiSpan typefaceEmojiSpan : typefaceEmojiSpanArr) {
            int spanStart = editable.getSpanStart(typefaceEmojiSpan);
            int spanEnd = editable.getSpanEnd(typefaceEmojiSpan);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        int max3 = Math.max(start, 0);
        int min = Math.min(end, editable.length());
        // The batch edit groups the delete so the editor gets a single update.
        inputConnection.beginBatchEdit();
        editable.delete(max3, min);
        inputConnection.endBatchEdit();
        return true;
    }

    /**
     * The id-26 branch and every other id run the same steps as copyVideoFile: make the parents,
     * skip an existing target, copy by channel, and remove the target when copying throws.
     */
    public void copyFile(File file, File file2) {
        int i = this.$r8$classId;
        switch (i) {
            case 26:
                File parentFile = file2.getParentFile();
                Intrinsics.checkNotNull(parentFile);
                if (!parentFile.exists()) {
                    File parentFile2 = file2.getParentFile();
                    Intrinsics.checkNotNull(parentFile2);
                    parentFile2.mkdirs();
                }
                if (file2.exists()) {
                    return;
                }
                try {
                    file2.createNewFile();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                FileChannel fileChannel = null;
                FileChannel channel2 = null;
                try {
                    fileChannel = new FileInputStream(file).getChannel();
                    Intrinsics.checkNotNullExpressionValue(fileChannel, "FileInputStream(file).channel");
                    channel2 = new FileOutputStream(file2).getChannel();
                    Intrinsics.checkNotNullExpressionValue(channel2, "FileOutputStream(file2).channel");
                    channel2.transferFrom(fileChannel, 0L, fileChannel.size());
                    try {
                        fileChannel.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                    try {
                        channel2.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                    }
                } catch (Exception e) {
                    // a failed copy closes both channels and removes the partial target
                    e.printStackTrace();
                    IOUtils.closeQuietly(fileChannel, channel2);
                    file2.delete();
                } catch (Throwable th) {
                    if (fileChannel != null) {
                        try {
                            fileChannel.close();
                        } catch (IOException e8) {
                            e8.printStackTrace();
                        }
                    }
                    throw th;
                }
                return;
            default:
                File parentFile3 = file2.getParentFile();
                Intrinsics.checkNotNull(parentFile3);
                if (!parentFile3.exists()) {
                    File parentFile4 = file2.getParentFile();
                    Intrinsics.checkNotNull(parentFile4);
                    parentFile4.mkdirs();
                }
                if (file2.exists()) {
                    return;
                }
                try {
                    file2.createNewFile();
                } catch (IOException e11) {
                    e11.printStackTrace();
                }
                FileChannel fileChannel2 = null;
                FileChannel channel4 = null;
                try {
                    fileChannel2 = new FileInputStream(file).getChannel();
                    Intrinsics.checkNotNullExpressionValue(fileChannel2, "FileInputStream(file).channel");
                    channel4 = new FileOutputStream(file2).getChannel();
                    Intrinsics.checkNotNullExpressionValue(channel4, "FileOutputStream(file2).channel");
                    channel4.transferFrom(fileChannel2, 0L, fileChannel2.size());
                    try {
                        fileChannel2.close();
                    } catch (IOException e13) {
                        e13.printStackTrace();
                    }
                    try {
                        channel4.close();
                    } catch (IOException e14) {
                        e14.printStackTrace();
                    }
                } catch (Exception e) {
                    // a failed copy closes both channels and removes the partial target
                    e.printStackTrace();
                    IOUtils.closeQuietly(fileChannel2, channel4);
                    file2.delete();
                } catch (Throwable th) {
                    if (fileChannel2 != null) {
                        try {
                            fileChannel2.close();
                        } catch (IOException e17) {
                            e17.printStackTrace();
                        }
                    }
                    throw th;
                }
                return;
        }
    }

    /**
     * Returns the given array itself, adding no filter.
     */
    public InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public boolean isAppearanceLightStatusBars() {
        // Reports false whatever the window state.
        return false;
    }

    /**
     * This and the following hooks do nothing in this class, so calling them has no effect.
     */
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    public void onDiagnosticReceived() {
    }

    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return false;
    }

    public void onResultReceived(int i, Object obj) {
    }

    public void setAllCaps(boolean z) {
    }

    public void setAppearanceLightNavigationBars(boolean z) {
    }

    public void setAppearanceLightStatusBars(boolean z) {
    }

    public void setEnabled(boolean z) {
    }

    // writes the visibility bits straight into View.mViewFlags
    public void setTransitionVisibility(View view, int i) {
        // The field lookup runs only once; later calls reuse the cached Field or, when the lookup
        // failed, do nothing.
        if (!sViewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                sViewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            sViewFlagsFieldFetched = true;
        }
        if (sViewFlagsField != null) {
            try {
                int flags = sViewFlagsField.getInt(view);
                // -13 is ~12, which clears bits 0x4 and 0x8, the INVISIBLE and GONE values, before
                // i is OR-ed in; e.g. flags holding GONE (8) with i = 0 become visible. i should
                // be 0, 4 or 8, since any other bits would be set as well. An access failure
                // leaves the flags unchanged.
                sViewFlagsField.setInt(view, i | (flags & (-13)));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * Starts binding the shared billing client to the billing service and reports setup to a new
     * BillingUtilsIAPListener; billingClient must already be set. A ready client, a connect
     * already under way or a closed client ends at once with a result to the listener. Otherwise a
     * bind is attempted, and only a successful bind returns without calling the listener here.
     */
    public void setupConnection(Context context) {
        final BillingClientImpl billingClientImpl = billingClient;
        BillingUtilsIAPListener listener = new BillingUtilsIAPListener(this, context);
        if (billingClientImpl.isReady()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClientImpl.zzf.zzb(Room.zzb_2(6));
            listener.onBillingSetupFinished(zzat.zzl);
            return;
        }
        int errorCode = 1;
        if (billingClientImpl.zza == 1) {
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
            OperationImpl operationImpl = billingClientImpl.zzf;
            BillingResult billingResult = zzat.zzd;
            operationImpl.zza(Room.zza(37, 6, billingResult));
            listener.onBillingSetupFinished(billingResult);
            return;
        }
        if (billingClientImpl.zza == 3) {
            zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            OperationImpl operationImpl2 = billingClientImpl.zzf;
            BillingResult billingResult2 = zzat.zzm;
            operationImpl2.zza(Room.zza(38, 6, billingResult2));
            listener.onBillingSetupFinished(billingResult2);
            return;
        }
        // Marks the client as connecting before binding, so a second call in the meantime takes
        // the early return above.
        billingClientImpl.zza = 1;
        OperationImpl operationImpl3 = billingClientImpl.zzd;
        operationImpl3.getClass();
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        zzg zzgVar = (zzg) operationImpl3.mOperationFuture;
        Context context2 = (Context) operationImpl3.mOperationState;
        // The flag keeps the receiver from being registered again when setupConnection runs more
        // than once.
        if (!zzgVar.zzf) {
            // From API level 33 registration goes through a separate helper; older levels call
            // registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 33) {
                zzg$$ExternalSyntheticApiModelOutline0.m(context2, (zzg) zzgVar.zza.mOperationFuture, intentFilter);
            } else {
                context2.registerReceiver((zzg) zzgVar.zza.mOperationFuture, intentFilter);
            }
            zzgVar.zzf = true;
        }
        zzb.zzi("BillingClient", "Starting in-app billing setup.");
        // This object is passed to bindService as the ServiceConnection, so after a successful
        // bind the listener is reached through it rather than here.
        billingClientImpl.zzh = new zzaf(billingClientImpl, listener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Only the first resolved service is used, and it must belong to com.android.vending and
        // carry a class name.
        List<ResolveInfo> queryIntentServices = billingClientImpl.zze.getPackageManager().queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if (!"com.android.vending".equals(packageName) || serviceName == null) {
                    zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                    errorCode = 40;
                } else {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingClientImpl.zzb_4);
                    // Flag 1 is Context.BIND_AUTO_CREATE.
                    if (billingClientImpl.zze.bindService(intent2, billingClientImpl.zzh, 1)) {
                        zzb.zzi("BillingClient", "Service was bonded successfully.");
                        return;
                    } else {
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    }
                }
            }
        } else {
            errorCode = 41;
        }
        // Every failed path ends here, with errorCode 41 when no service resolves, 40 for a wrong
        // package or missing name, 39 when bindService refuses, and 1 for a resolved entry without
        // serviceInfo. The state drops back from connecting to 0 so a later call can retry, and
        // the listener receives zzat.zzc.
        billingClientImpl.zza = 0;
        zzb.zzi("BillingClient", "Billing service unavailable on device.");
        OperationImpl operationImpl4 = billingClientImpl.zzf;
        BillingResult billingResult3 = zzat.zzc;
        operationImpl4.zza(Room.zza(errorCode, 6, billingResult3));
        listener.onBillingSetupFinished(billingResult3);
    }
}
