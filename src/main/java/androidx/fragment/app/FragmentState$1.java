package androidx.fragment.app;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatSpinner$SavedState;
import androidx.core.widget.NestedScrollView$SavedState;
import androidx.recyclerview.widget.LinearLayoutManager$SavedState;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$SavedState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout$SavedState;
import androidx.versionedparcelable.ParcelImpl;

import com.airbnb.lottie.LottieAnimationView$SavedState;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcag;

import java.util.ArrayList;

import kotlin.TuplesKt;

public final class FragmentState$1 implements Parcelable.Creator {
    // Selects which Parcelable type this shared creator builds.
    public final int $r8$classId;

    public FragmentState$1(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z10 = false;
        boolean z11 = false;
        switch (this.$r8$classId) {
            case 0:
                return new FragmentState(parcel);
            case 1:
                return new ActivityResult(parcel);
            case 2:
                return new IntentSenderRequest(parcel);
            case 3:
                return new AppCompatSpinner$SavedState(parcel);
            case 4:
                return new NestedScrollView$SavedState(parcel);
            case 5:
                return new BackStackState(parcel);
            case 6:
                return new FragmentManager$LaunchedFragmentInfo(parcel);
            case 7:
                return new FragmentManagerState(parcel);
            case 8:
                return new LinearLayoutManager$SavedState(parcel);
            case 9:
                return new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem(parcel);
            case 10:
                return new StaggeredGridLayoutManager$SavedState(parcel);
            case 11:
                return new SwipeRefreshLayout$SavedState(parcel);
            case 12:
                return new ParcelImpl(parcel);
            case 13:
                return new LottieAnimationView$SavedState(parcel);
            case 14:
                int validateObjectHeader = TuplesKt.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        z = TuplesKt.readBoolean(parcel, readInt);
                    } else if (c != '\u0002') {
                        TuplesKt.skipUnknownField(parcel, readInt);
                    } else {
                        iBinder = TuplesKt.readIBinder(parcel, readInt);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader);
                return new AdManagerAdViewOptions(z, iBinder);
            case 15:
                int validateObjectHeader2 = TuplesKt.validateObjectHeader(parcel);
                IBinder iBinder2 = null;
                IBinder iBinder3 = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 == '\u0001') {
                        z = TuplesKt.readBoolean(parcel, readInt2);
                    } else if (c2 == '\u0002') {
                        iBinder2 = TuplesKt.readIBinder(parcel, readInt2);
                    } else if (c2 != '\u0003') {
                        TuplesKt.skipUnknownField(parcel, readInt2);
                    } else {
                        iBinder3 = TuplesKt.readIBinder(parcel, readInt2);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader2);
                return new PublisherAdViewOptions(z, iBinder2, iBinder3);
            case 16:
                int validateObjectHeader3 = TuplesKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 == '\u0001') {
                        text7 = TuplesKt.createString(parcel, readInt3);
                    } else if (c3 != '\u0002') {
                        TuplesKt.skipUnknownField(parcel, readInt3);
                    } else {
                        text = TuplesKt.createString(parcel, readInt3);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader3);
                return new zzc(text7, text);
            case 17:
                int validateObjectHeader4 = TuplesKt.validateObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    if (((char) readInt4) != '\u0002') {
                        TuplesKt.skipUnknownField(parcel, readInt4);
                    } else {
                        i = TuplesKt.readInt(parcel, readInt4);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader4);
                return new zzdu(i);
            case 18:
                int validateObjectHeader5 = TuplesKt.validateObjectHeader(parcel);
                String str = null;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    char c4 = (char) readInt5;
                    if (c4 == '\u0001') {
                        i2 = TuplesKt.readInt(parcel, readInt5);
                    } else if (c4 == '\u0002') {
                        i3 = TuplesKt.readInt(parcel, readInt5);
                    } else if (c4 != '\u0003') {
                        TuplesKt.skipUnknownField(parcel, readInt5);
                    } else {
                        str = TuplesKt.createString(parcel, readInt5);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader5);
                return new zzen(i2, i3, str);
            case 19:
                int validateObjectHeader6 = TuplesKt.validateObjectHeader(parcel);
                String str2 = null;
                String str3 = null;
                IBinder iBinder4 = null;
                zze innerZze = null;
                int i4 = 0;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    char c5 = (char) readInt6;
                    if (c5 == '\u0001') {
                        i4 = TuplesKt.readInt(parcel, readInt6);
                    } else if (c5 == '\u0002') {
                        str2 = TuplesKt.createString(parcel, readInt6);
                    } else if (c5 == '\u0003') {
                        str3 = TuplesKt.createString(parcel, readInt6);
                    } else if (c5 == '\u0004') {
                        innerZze = (zze) TuplesKt.createParcelable(parcel, readInt6, zze.CREATOR);
                    } else if (c5 != '\u0005') {
                        TuplesKt.skipUnknownField(parcel, readInt6);
                    } else {
                        iBinder4 = TuplesKt.readIBinder(parcel, readInt6);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader6);
                return new zze(i4, str2, str3, innerZze, iBinder4);
            case 20:
                int validateObjectHeader7 = TuplesKt.validateObjectHeader(parcel);
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 == '\u0001') {
                        i5 = TuplesKt.readInt(parcel, readInt7);
                    } else if (c6 != '\u0002') {
                        TuplesKt.skipUnknownField(parcel, readInt7);
                    } else {
                        i6 = TuplesKt.readInt(parcel, readInt7);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader7);
                return new zzff(i5, i6);
            case 21:
                int validateObjectHeader8 = TuplesKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    if (((char) readInt8) != '\u000f') {
                        TuplesKt.skipUnknownField(parcel, readInt8);
                    } else {
                        text7 = TuplesKt.createString(parcel, readInt8);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader8);
                return new zzfh(text7);
            case 22:
                int validateObjectHeader9 = TuplesKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readInt9 = parcel.readInt();
                    char c7 = (char) readInt9;
                    if (c7 == '\u0002') {
                        z = TuplesKt.readBoolean(parcel, readInt9);
                    } else if (c7 == '\u0003') {
                        z2 = TuplesKt.readBoolean(parcel, readInt9);
                    } else if (c7 != '\u0004') {
                        TuplesKt.skipUnknownField(parcel, readInt9);
                    } else {
                        z3 = TuplesKt.readBoolean(parcel, readInt9);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader9);
                return new zzfl(z, z2, z3);
            case 23:
                int validateObjectHeader10 = TuplesKt.validateObjectHeader(parcel);
                Bundle bundle = null;
                Bundle bundle2 = null;
                ArrayList<String> arrayList = null;
                ArrayList<String> arrayList2 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                zzc zzcParcel = null;
                String str8 = null;
                long j = 0;
                int i7 = 0;
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                Bundle bundle3 = null;
                ArrayList<String> arrayList3 = null;
                zzfh zzfhParcel = null;
                Location location = null;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 1:
                            i7 = TuplesKt.readInt(parcel, readInt10);
                            break;
                        case 2:
                            j = TuplesKt.readLong(parcel, readInt10);
                            break;
                        case 3:
                            bundle = TuplesKt.createBundle(parcel, readInt10);
                            break;
                        case 4:
                            i8 = TuplesKt.readInt(parcel, readInt10);
                            break;
                        case 5:
                            arrayList = TuplesKt.createStringList(parcel, readInt10);
                            break;
                        case 6:
                            z = TuplesKt.readBoolean(parcel, readInt10);
                            break;
                        case 7:
                            i9 = TuplesKt.readInt(parcel, readInt10);
                            break;
                        case 8:
                            z2 = TuplesKt.readBoolean(parcel, readInt10);
                            break;
                        case 9:
                            str5 = TuplesKt.createString(parcel, readInt10);
                            break;
                        case 10:
                            zzfhParcel = (zzfh) TuplesKt.createParcelable(parcel, readInt10, zzfh.CREATOR);
                            break;
                        case 11:
                            location = (Location) TuplesKt.createParcelable(parcel, readInt10, Location.CREATOR);
                            break;
                        case 12:
                            str6 = TuplesKt.createString(parcel, readInt10);
                            break;
                        case 13:
                            bundle2 = TuplesKt.createBundle(parcel, readInt10);
                            break;
                        case 14:
                            bundle3 = TuplesKt.createBundle(parcel, readInt10);
                            break;
                        case 15:
                            arrayList2 = TuplesKt.createStringList(parcel, readInt10);
                            break;
                        case 16:
                            str7 = TuplesKt.createString(parcel, readInt10);
                            break;
                        case 17:
                            str8 = TuplesKt.createString(parcel, readInt10);
                            break;
                        case 18:
                            z3 = TuplesKt.readBoolean(parcel, readInt10);
                            break;
                        case 19:
                            zzcParcel = (zzc) TuplesKt.createParcelable(parcel, readInt10, zzc.CREATOR);
                            break;
                        case 20:
                            i10 = TuplesKt.readInt(parcel, readInt10);
                            break;
                        case 21:
                            text9 = TuplesKt.createString(parcel, readInt10);
                            break;
                        case 22:
                            arrayList3 = TuplesKt.createStringList(parcel, readInt10);
                            break;
                        case 23:
                            i11 = TuplesKt.readInt(parcel, readInt10);
                            break;
                        case 24:
                            text8 = TuplesKt.createString(parcel, readInt10);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader10);
                return new zzl(i7, j, bundle, i8, arrayList, z, i9, z2, str5, zzfhParcel, location, str6, bundle2, bundle3, arrayList2, str7, str8, z3, zzcParcel, i10, text9, arrayList3, i11, text8);
            case 24:
                int validateObjectHeader11 = TuplesKt.validateObjectHeader(parcel);
                zzq[] zzqArr = null;
                String str10 = null;
                boolean z12 = false;
                boolean z13 = false;
                boolean z14 = false;
                boolean z15 = false;
                boolean z16 = false;
                boolean z17 = false;
                boolean z18 = false;
                int i14 = 0;
                int i15 = 0;
                int i16 = 0;
                int i17 = 0;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 2:
                            str10 = TuplesKt.createString(parcel, readInt11);
                            break;
                        case 3:
                            i14 = TuplesKt.readInt(parcel, readInt11);
                            break;
                        case 4:
                            i15 = TuplesKt.readInt(parcel, readInt11);
                            break;
                        case 5:
                            z12 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 6:
                            i16 = TuplesKt.readInt(parcel, readInt11);
                            break;
                        case 7:
                            i17 = TuplesKt.readInt(parcel, readInt11);
                            break;
                        case 8:
                            zzqArr = (zzq[]) TuplesKt.createTypedArray(parcel, readInt11, zzq.CREATOR);
                            break;
                        case 9:
                            z10 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 10:
                            z11 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 11:
                            z13 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 12:
                            z14 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 13:
                            z15 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 14:
                            z16 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 15:
                            z17 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        case 16:
                            z18 = TuplesKt.readBoolean(parcel, readInt11);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, readInt11);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader11);
                return new zzq(str10, i14, i15, z12, i16, i17, zzqArr, z10, z11, z13, z14, z15, z16, z17, z18);
            case 25:
                int validateObjectHeader12 = TuplesKt.validateObjectHeader(parcel);
                int i18 = 0;
                long j2 = 0;
                String str11 = null;
                int i19 = 0;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readInt12 = parcel.readInt();
                    char c8 = (char) readInt12;
                    if (c8 == '\u0001') {
                        i18 = TuplesKt.readInt(parcel, readInt12);
                    } else if (c8 == '\u0002') {
                        i19 = TuplesKt.readInt(parcel, readInt12);
                    } else if (c8 == '\u0003') {
                        str11 = TuplesKt.createString(parcel, readInt12);
                    } else if (c8 != '\u0004') {
                        TuplesKt.skipUnknownField(parcel, readInt12);
                    } else {
                        j2 = TuplesKt.readLong(parcel, readInt12);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader12);
                return new zzs(i18, i19, j2, str11);
            case 26:
                int validateObjectHeader13 = TuplesKt.validateObjectHeader(parcel);
                long j3 = 0;
                String str12 = null;
                zze zze2 = null;
                Bundle bundle5 = null;
                String str13 = null;
                String str14 = null;
                String str15 = null;
                String str16 = null;
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 1:
                            str12 = TuplesKt.createString(parcel, readInt13);
                            break;
                        case 2:
                            j3 = TuplesKt.readLong(parcel, readInt13);
                            break;
                        case 3:
                            zze2 = (zze) TuplesKt.createParcelable(parcel, readInt13, zze.CREATOR);
                            break;
                        case 4:
                            bundle5 = TuplesKt.createBundle(parcel, readInt13);
                            break;
                        case 5:
                            str13 = TuplesKt.createString(parcel, readInt13);
                            break;
                        case 6:
                            str14 = TuplesKt.createString(parcel, readInt13);
                            break;
                        case 7:
                            str15 = TuplesKt.createString(parcel, readInt13);
                            break;
                        case 8:
                            str16 = TuplesKt.createString(parcel, readInt13);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader13);
                return new zzu(str12, j3, zze2, bundle5, str13, str14, str15, str16);
            case 27:
                int validateObjectHeader14 = TuplesKt.validateObjectHeader(parcel);
                int i20 = 0;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readInt14 = parcel.readInt();
                    if (((char) readInt14) != '\u0002') {
                        TuplesKt.skipUnknownField(parcel, readInt14);
                    } else {
                        i20 = TuplesKt.readInt(parcel, readInt14);
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader14);
                return new zzw(i20);
            case 28:
                int validateObjectHeader15 = TuplesKt.validateObjectHeader(parcel);
                Intent intent = null;
                IBinder iBinder5 = null;
                String str17 = null;
                String str18 = null;
                String str19 = null;
                String str20 = null;
                String str21 = null;
                String str22 = null;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 2:
                            str17 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 3:
                            str18 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 4:
                            str19 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 5:
                            str20 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 6:
                            str21 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 7:
                            str22 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 8:
                            text9 = TuplesKt.createString(parcel, readInt15);
                            break;
                        case 9:
                            intent = (Intent) TuplesKt.createParcelable(parcel, readInt15, Intent.CREATOR);
                            break;
                        case 10:
                            iBinder5 = TuplesKt.readIBinder(parcel, readInt15);
                            break;
                        case 11:
                            z = TuplesKt.readBoolean(parcel, readInt15);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, readInt15);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader15);
                return new com.google.android.gms.ads.internal.overlay.zzc(str17, str18, str19, str20, str21, str22, text9, intent, iBinder5, z);
            default:
                int validateObjectHeader16 = TuplesKt.validateObjectHeader(parcel);
                String str23 = null;
                IBinder iBinder6 = null;
                IBinder iBinder7 = null;
                IBinder iBinder8 = null;
                IBinder iBinder9 = null;
                IBinder iBinder10 = null;
                IBinder iBinder11 = null;
                IBinder iBinder12 = null;
                IBinder iBinder13 = null;
                IBinder iBinder14 = null;
                String str24 = null;
                String str25 = null;
                String str26 = null;
                zzcag zzcagParcel = null;
                String str27 = null;
                zzj zzjParcel = null;
                String str28 = null;
                String str29 = null;
                com.google.android.gms.ads.internal.overlay.zzc zzc2 = null;
                int i21 = 0;
                int i22 = 0;
                boolean z20 = false;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 2:
                            zzc2 = (com.google.android.gms.ads.internal.overlay.zzc) TuplesKt.createParcelable(parcel, readInt16, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            break;
                        case 3:
                            iBinder6 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 4:
                            iBinder7 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 5:
                            iBinder8 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 6:
                            iBinder9 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 7:
                            str23 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 8:
                            z20 = TuplesKt.readBoolean(parcel, readInt16);
                            break;
                        case 9:
                            str24 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 10:
                            iBinder10 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 11:
                            i21 = TuplesKt.readInt(parcel, readInt16);
                            break;
                        case 12:
                            i22 = TuplesKt.readInt(parcel, readInt16);
                            break;
                        case 13:
                            str25 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 14:
                            zzcagParcel = (zzcag) TuplesKt.createParcelable(parcel, readInt16, zzcag.CREATOR);
                            break;
                        case 16:
                            str26 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 17:
                            zzjParcel = (zzj) TuplesKt.createParcelable(parcel, readInt16, zzj.CREATOR);
                            break;
                        case 18:
                            iBinder11 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 19:
                            str27 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 24:
                            str28 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 25:
                            str29 = TuplesKt.createString(parcel, readInt16);
                            break;
                        case 26:
                            iBinder12 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 27:
                            iBinder13 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        case 28:
                            iBinder14 = TuplesKt.readIBinder(parcel, readInt16);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, validateObjectHeader16);
                return new AdOverlayInfoParcel(zzc2, iBinder6, iBinder7, iBinder8, iBinder9, str23, z20, str24, iBinder10, i21, i22, str25, zzcagParcel, str26, zzjParcel, iBinder11, str27, str28, str29, iBinder12, iBinder13, iBinder14);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.$r8$classId) {
            case 0:
                return new FragmentState[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new AppCompatSpinner$SavedState[i];
            case 4:
                return new NestedScrollView$SavedState[i];
            case 5:
                return new BackStackState[i];
            case 6:
                return new FragmentManager$LaunchedFragmentInfo[i];
            case 7:
                return new FragmentManagerState[i];
            case 8:
                return new LinearLayoutManager$SavedState[i];
            case 9:
                return new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem[i];
            case 10:
                return new StaggeredGridLayoutManager$SavedState[i];
            case 11:
                return new SwipeRefreshLayout$SavedState[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new LottieAnimationView$SavedState[i];
            case 14:
                return new AdManagerAdViewOptions[i];
            case 15:
                return new PublisherAdViewOptions[i];
            case 16:
                return new zzc[i];
            case 17:
                return new zzdu[i];
            case 18:
                return new zzen[i];
            case 19:
                return new zze[i];
            case 20:
                return new zzff[i];
            case 21:
                return new zzfh[i];
            case 22:
                return new zzfl[i];
            case 23:
                return new zzl[i];
            case 24:
                return new zzq[i];
            case 25:
                return new zzs[i];
            case 26:
                return new zzu[i];
            case 27:
                return new zzw[i];
            case 28:
                return new com.google.android.gms.ads.internal.overlay.zzc[i];
            default:
                return new AdOverlayInfoParcel[i];
        }
    }
}
