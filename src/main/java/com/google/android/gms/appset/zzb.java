package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.TuplesKt;

public final class zzb implements Parcelable.Creator {
    // Selects which parcelable type this shared creator reads and allocates.
    public final int $r8$classId;

    public zzb(int classId) {
        this.$r8$classId = classId;
    }

    public static void zza(GetServiceRequest source, Parcel dest, int flags) {
        int header = ResultKt.zza(dest, 20293);
        int firstInt = source.zzc_3;
        ResultKt.writeInt(dest, 1, firstInt);
        int secondInt = source.zzd;
        ResultKt.writeInt(dest, 2, secondInt);
        int thirdInt = source.zze;
        ResultKt.writeInt(dest, 3, thirdInt);
        String str = source.zzf;
        ResultKt.writeString(dest, 4, str);
        IBinder sb = source.zzg;
        ResultKt.writeIBinder(dest, 5, sb);
        Scope[] scopeArr = source.zzh;
        ResultKt.writeTypedArray(dest, 6, scopeArr, flags);
        Bundle bundle = source.zzi;
        ResultKt.writeBundle(dest, 7, bundle);
        Account account = source.zzj;
        ResultKt.writeParcelable(dest, 8, account, flags);
        Feature[] featureArr = source.zzk;
        ResultKt.writeTypedArray(dest, 10, featureArr, flags);
        Feature[] featureArr2 = source.zzl;
        ResultKt.writeTypedArray(dest, 11, featureArr2, flags);
        boolean firstFlag = source.zzm;
        ResultKt.writeBoolean(dest, 12, firstFlag);
        int fourthInt = source.zzn;
        ResultKt.writeInt(dest, 13, fourthInt);
        boolean secondFlag = source.zzo;
        ResultKt.writeBoolean(dest, 14, secondFlag);
        String str2 = source.zzp;
        ResultKt.writeString(dest, 15, str2);
        ResultKt.zzb(dest, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.$r8$classId) {
            case 0: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String string = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            string = TuplesKt.createString(parcel, header);
                            continue;
                        case '\u0002':
                            string2 = TuplesKt.createString(parcel, header);
                            continue;
                    }
                    TuplesKt.skipUnknownField(parcel, header);
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zza(string, string2);
            }
            case 1: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String string3 = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            string3 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0002':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzaz(intValue, string3);
            }
            case 2: {
                int end = TuplesKt.validateObjectHeader(parcel);
                float floatValue = 0.0f;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int intValue = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            secondFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            text = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0005':
                            thirdFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            TuplesKt.zzb(parcel, header, 4);
                            floatValue = parcel.readFloat();
                            break;
                        case '\u0007':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\b':
                            fourthFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\t':
                            fifthFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\n':
                            sixthFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzj(firstFlag, secondFlag, text, thirdFlag, floatValue, intValue, fourthFlag, fifthFlag, sixthFlag);
            }
            case 3: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String text = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            text = TuplesKt.createString(parcel, header);
                            continue;
                        case '\u0002':
                            intValue = TuplesKt.readInt(parcel, header);
                            continue;
                    }
                    TuplesKt.skipUnknownField(parcel, header);
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzc(intValue, text);
            }
            case 4: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri uri = null;
                String fifthString = null;
                long substance = 0L;
                String sixthString = null;
                ArrayList sb = null;
                String seventhString = null;
                String eighthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            firstString = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0003':
                            secondString = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0004':
                            thirdString = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0005':
                            fourthString = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0006':
                            uri = (Uri) TuplesKt.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0007':
                            fifthString = TuplesKt.createString(parcel, header);
                            break;
                        case '\b':
                            substance = TuplesKt.readLong(parcel, header);
                            break;
                        case '\t':
                            sixthString = TuplesKt.createString(parcel, header);
                            break;
                        case '\n':
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = TuplesKt.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                sb = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + size);
                            } else {
                                sb = null;
                            }
                            break;
                        case '\u000b':
                            seventhString = TuplesKt.createString(parcel, header);
                            break;
                        case '\f':
                            eighthString = TuplesKt.createString(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(intValue, firstString, secondString, thirdString, fourthString, uri, fifthString, substance, sixthString, sb, seventhString, eighthString);
            }
            case 5: {
                int end = TuplesKt.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            intent = (Intent) TuplesKt.createParcelable(parcel, header, Intent.CREATOR);
                            continue;
                    }
                    TuplesKt.skipUnknownField(parcel, header);
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new CloudMessage(intent);
            }
            case 6:
                return new zzd(parcel.readStrongBinder());
            case 7: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String scopeUri = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            intValue = TuplesKt.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            scopeUri = TuplesKt.createString(parcel, header);
                            continue;
                    }
                    TuplesKt.skipUnknownField(parcel, header);
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new Scope(intValue, scopeUri);
            }
            case 8: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String text = null;
                ConnectionResult connectionResult = null;
                PendingIntent pendingIntent = null;
                int statusCode = 0;
                int wrapValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            statusCode = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            text = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0003':
                            pendingIntent = (PendingIntent) TuplesKt.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            connectionResult = (ConnectionResult) TuplesKt.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            if (c != 1000) {
                                TuplesKt.skipUnknownField(parcel, header);
                                break;
                            } else {
                                wrapValue = TuplesKt.readInt(parcel, header);
                                break;
                            }
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new Status(wrapValue, statusCode, text, pendingIntent, connectionResult);
            }
            case 9: {
                int end = TuplesKt.validateObjectHeader(parcel);
                ArrayList ellipsisStart = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                            int size = TuplesKt.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                ellipsisStart = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                ellipsisStart = null;
                                break;
                            }
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new TelemetryData(intValue, ellipsisStart);
            }
            case 10: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int serverCersion = -1;
                int transportType = 0;
                long clientIp = 0L;
                long beaconId = 0L;
                String domain = null;
                String subDomain = null;
                int secondInt = 0;
                int thirdInt = 0;
                int flags = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            transportType = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            secondInt = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0003':
                            thirdInt = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0004':
                            clientIp = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u0005':
                            beaconId = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u0006':
                            domain = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0007':
                            subDomain = TuplesKt.createString(parcel, header);
                            break;
                        case '\b':
                            flags = TuplesKt.readInt(parcel, header);
                            break;
                        case '\t':
                            serverCersion = TuplesKt.readInt(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new MethodInvocation(transportType, secondInt, thirdInt, clientIp, beaconId, domain, subDomain, flags, serverCersion);
            }
            case 11: {
                int end = TuplesKt.validateObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount account2 = null;
                int intValue = 0;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            sessionId = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            account = (Account) TuplesKt.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\u0003':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0004':
                            account2 = (GoogleSignInAccount) TuplesKt.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zat(sessionId, account, intValue, account2);
            }
            case 12: {
                int end = TuplesKt.validateObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                int stateType = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            stateType = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            binder = TuplesKt.readIBinder(parcel, header);
                            break;
                        case '\u0003':
                            connectionResult = (ConnectionResult) TuplesKt.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case '\u0004':
                            firstFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            secondFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zav(stateType, binder, connectionResult, firstFlag, secondFlag);
            }
            case 13: {
                int end = TuplesKt.validateObjectHeader(parcel);
                boolean shareDrawGeoData2 = false;
                boolean captionVisiable = false;
                int canShare = 0;
                int snapshotCount = 0;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            type = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            shareDrawGeoData2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            captionVisiable = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            canShare = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0005':
                            snapshotCount = TuplesKt.readInt(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(type, shareDrawGeoData2, captionVisiable, canShare, snapshotCount);
            }
            case 14: {
                int end = TuplesKt.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] profileId = null;
                int shareText = 0;
                ConnectionTelemetryConfiguration layerIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            bundle = TuplesKt.createBundle(parcel, header);
                            break;
                        case '\u0002':
                            profileId = (Feature[]) TuplesKt.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\u0003':
                            shareText = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0004':
                            layerIds = (ConnectionTelemetryConfiguration) TuplesKt.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.internal.zzj(bundle, profileId, shareText, layerIds);
            }
            case 15: {
                int end = TuplesKt.validateObjectHeader(parcel);
                boolean transportType2 = false;
                boolean timestamp2 = false;
                int userRange = 0;
                RootTelemetryConfiguration registerCallbacks = null;
                int[] iArr = null;
                int[] iArr2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            registerCallbacks = (RootTelemetryConfiguration) TuplesKt.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case '\u0002':
                            transportType2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            timestamp2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            int size = TuplesKt.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                int[] values = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                                iArr = values;
                                break;
                            } else {
                                iArr = null;
                                break;
                            }
                        case '\u0005':
                            userRange = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0006':
                            int size2 = TuplesKt.readSize(parcel, header);
                            int position2 = parcel.dataPosition();
                            if (size2 != 0) {
                                int[] values2 = parcel.createIntArray();
                                parcel.setDataPosition(position2 + size2);
                                iArr2 = values2;
                                break;
                            } else {
                                iArr2 = null;
                                break;
                            }
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(registerCallbacks, transportType2, timestamp2, iArr, userRange, iArr2);
            }
            case 16: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int scopeUri2 = 0;
                int photoId = 0;
                int size = 0;
                String auth = null;
                IBinder binder = null;
                Scope[] scopes = GetServiceRequest.zza;
                Bundle bundle = new Bundle();
                Account account3 = null;
                Feature[] feature = GetServiceRequest.zzb_4;
                Feature[] feature2 = feature;
                boolean thumbnailUrl2 = false;
                int trackIndex = 0;
                boolean isRecording = false;
                String path = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            scopeUri2 = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            photoId = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0003':
                            size = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0004':
                            auth = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0005':
                            binder = TuplesKt.readIBinder(parcel, header);
                            break;
                        case '\u0006':
                            scopes = (Scope[]) TuplesKt.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case '\u0007':
                            bundle = TuplesKt.createBundle(parcel, header);
                            break;
                        case '\b':
                            account3 = (Account) TuplesKt.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            feature = (Feature[]) TuplesKt.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\u000b':
                            feature2 = (Feature[]) TuplesKt.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            thumbnailUrl2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\r':
                            trackIndex = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u000e':
                            isRecording = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u000f':
                            path = TuplesKt.createString(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new GetServiceRequest(scopeUri2, photoId, size, auth, binder, scopes, bundle, account3, feature, feature2, thumbnailUrl2, trackIndex, isRecording, path);
            }
            case 17: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int intValue = 0;
                int port = 0;
                String hpack = null;
                PendingIntent t = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            port = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0003':
                            t = (PendingIntent) TuplesKt.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            hpack = TuplesKt.createString(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new ConnectionResult(intValue, port, t, hpack);
            }
            case 18: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String text = null;
                long versionCode = -1L;
                int versionCode2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            text = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0002':
                            versionCode2 = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0003':
                            versionCode = TuplesKt.readLong(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new Feature(versionCode2, versionCode, text);
            }
            case 19: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String text = null;
                boolean sogou = false;
                boolean isGlobalSearch = false;
                boolean lastFlag = false;
                IBinder binder2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            text = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0002':
                            sogou = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            isGlobalSearch = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            binder2 = TuplesKt.readIBinder(parcel, header);
                            break;
                        case '\u0005':
                            lastFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzo(text, sogou, isGlobalSearch, binder2, lastFlag);
            }
            case 20: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            flag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0002':
                            text = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0003':
                            firstInt = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0004':
                            secondInt = TuplesKt.readInt(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzq(flag, text, firstInt, secondInt);
            }
            case 21: {
                int end = TuplesKt.validateObjectHeader(parcel);
                IBinder binder3 = null;
                boolean firstFlag = false;
                String text = null;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            text = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0002':
                            binder3 = TuplesKt.readIBinder(parcel, header);
                            break;
                        case '\u0003':
                            firstFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            secondFlag = TuplesKt.readBoolean(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzs(text, binder3, firstFlag, secondFlag);
            }
            case 22: {
                int end = TuplesKt.validateObjectHeader(parcel);
                zzau firstRecord = null;
                long firstLong = 0L;
                zzlk userAttribute = null;
                String str = null;
                String str3 = null;
                String str2 = null;
                long secondLong = 0L;
                zzau secondRecord = null;
                long thirdLong = 0L;
                zzau thirdRecord = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            str = TuplesKt.createString(parcel, header);
                            continue;
                        case '\u0003':
                            str2 = TuplesKt.createString(parcel, header);
                            continue;
                        case '\u0004':
                            userAttribute = (zzlk) TuplesKt.createParcelable(parcel, header, zzlk.CREATOR);
                            continue;
                        case '\u0005':
                            firstLong = TuplesKt.readLong(parcel, header);
                            continue;
                        case '\u0006':
                            flag = TuplesKt.readBoolean(parcel, header);
                            continue;
                        case '\u0007':
                            str3 = TuplesKt.createString(parcel, header);
                            continue;
                        case '\b':
                            firstRecord = (zzau) TuplesKt.createParcelable(parcel, header, zzau.CREATOR);
                            continue;
                        case '\t':
                            secondLong = TuplesKt.readLong(parcel, header);
                            continue;
                        case '\n':
                            secondRecord = (zzau) TuplesKt.createParcelable(parcel, header, zzau.CREATOR);
                            continue;
                        case '\u000b':
                            thirdLong = TuplesKt.readLong(parcel, header);
                            continue;
                        case '\f':
                            thirdRecord = (zzau) TuplesKt.createParcelable(parcel, header, zzau.CREATOR);
                            continue;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzac(str, str2, userAttribute, firstLong, flag, str3, firstRecord, secondLong, secondRecord, thirdLong, thirdRecord);
            }
            case 23: {
                int end = TuplesKt.validateObjectHeader(parcel);
                Bundle bundle2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0002':
                            bundle2 = TuplesKt.createBundle(parcel, header);
                            continue;
                    }
                    TuplesKt.skipUnknownField(parcel, header);
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzas(bundle2);
            }
            case 24: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                zzas bundleParcel = null;
                long clientIp2 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0002':
                            str = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0003':
                            bundleParcel = (zzas) TuplesKt.createParcelable(parcel, header, zzas.CREATOR);
                            break;
                        case '\u0004':
                            str2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0005':
                            clientIp2 = TuplesKt.readLong(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzau(str, bundleParcel, str2, clientIp2);
            }
            case 25: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String str2 = null;
                String str3 = null;
                Long optionalLong = null;
                Float optionalFloat = null;
                long longValue = 0L;
                String str = null;
                int intValue = 0;
                Double firstSeenTimestamp = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            str = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0003':
                            longValue = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u0004':
                            int longSize = TuplesKt.readSize(parcel, header);
                            if (longSize != 0) {
                                TuplesKt.zza(parcel, longSize, 8);
                                optionalLong = parcel.readLong();
                                break;
                            } else {
                                optionalLong = null;
                                break;
                            }
                        case '\u0005':
                            int floatSize = TuplesKt.readSize(parcel, header);
                            if (floatSize != 0) {
                                TuplesKt.zza(parcel, floatSize, 4);
                                optionalFloat = parcel.readFloat();
                                break;
                            } else {
                                optionalFloat = null;
                                break;
                            }
                        case '\u0006':
                            str2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0007':
                            str3 = TuplesKt.createString(parcel, header);
                            break;
                        case '\b':
                            int doubleSize = TuplesKt.readSize(parcel, header);
                            if (doubleSize != 0) {
                                TuplesKt.zza(parcel, doubleSize, 8);
                                firstSeenTimestamp = parcel.readDouble();
                                break;
                            } else {
                                firstSeenTimestamp = null;
                                break;
                            }
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zzlk(intValue, str, longValue, optionalLong, optionalFloat, str2, str3, firstSeenTimestamp);
            }
            case 26: {
                int end = TuplesKt.validateObjectHeader(parcel);
                String domain2 = "";
                String subDomain2 = "";
                long clientIp3 = 0L;
                long beaconId2 = 0L;
                long beaconId3 = 0L;
                long beaconId4 = 0L;
                long timestamp = 0L;
                long snapshotCount2 = -2147483648L;
                boolean shareDrawGeoData = true;
                boolean captionVisiable2 = true;
                boolean canShare2 = false;
                int serverCersion2 = 0;
                boolean trackIndex2 = false;
                String str = null;
                String str2 = null;
                String str3 = null;
                String shareText2 = null;
                String videoName = null;
                String userRange2 = null;
                String path2 = null;
                Boolean paused = null;
                ArrayList lotus = null;
                String transportType3 = null;
                String auth2 = null;
                boolean captionVisiable3 = false;
                long saveDuration = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            str = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0003':
                            str2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0004':
                            str3 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0005':
                            shareText2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0006':
                            clientIp3 = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u0007':
                            beaconId2 = TuplesKt.readLong(parcel, header);
                            break;
                        case '\b':
                            videoName = TuplesKt.createString(parcel, header);
                            break;
                        case '\t':
                            shareDrawGeoData = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\n':
                            canShare2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            snapshotCount2 = TuplesKt.readLong(parcel, header);
                            break;
                        case '\f':
                            transportType3 = TuplesKt.createString(parcel, header);
                            break;
                        case '\r':
                            beaconId3 = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u000e':
                            beaconId4 = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u000f':
                            serverCersion2 = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0010':
                            captionVisiable2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0012':
                            trackIndex2 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u0013':
                            userRange2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0014':
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                        case '\u0015':
                            int size = TuplesKt.readSize(parcel, header);
                            if (size != 0) {
                                TuplesKt.zza(parcel, size, 4);
                                paused = parcel.readInt() != 0;
                                break;
                            } else {
                                paused = null;
                                break;
                            }
                        case '\u0016':
                            timestamp = TuplesKt.readLong(parcel, header);
                            break;
                        case '\u0017':
                            lotus = TuplesKt.createStringList(parcel, header);
                            break;
                        case '\u0018':
                            auth2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u0019':
                            domain2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u001a':
                            subDomain2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u001b':
                            path2 = TuplesKt.createString(parcel, header);
                            break;
                        case '\u001c':
                            captionVisiable3 = TuplesKt.readBoolean(parcel, header);
                            break;
                        case '\u001d':
                            saveDuration = TuplesKt.readLong(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new com.google.android.gms.measurement.internal.zzq(str, str2, str3, shareText2, clientIp3, beaconId2, videoName, shareDrawGeoData, canShare2, snapshotCount2, transportType3, beaconId3, beaconId4, serverCersion2, captionVisiable2, trackIndex2, userRange2, paused, timestamp, lotus, auth2, domain2, subDomain2, path2, captionVisiable3, saveDuration);
            }
            case 27: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int intValue = 0;
                int statusCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            intValue = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            statusCode = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0003':
                            intent = (Intent) TuplesKt.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zaa(intValue, statusCode, intent);
            }
            case 28: {
                int end = TuplesKt.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            arrayList = TuplesKt.createStringList(parcel, header);
                            break;
                        case '\u0002':
                            str = TuplesKt.createString(parcel, header);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zag(str, arrayList);
            }
            default: {
                int end = TuplesKt.validateObjectHeader(parcel);
                int keyCode = 0;
                zat accountInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    switch (c) {
                        case '\u0001':
                            keyCode = TuplesKt.readInt(parcel, header);
                            break;
                        case '\u0002':
                            accountInfo = (zat) TuplesKt.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            TuplesKt.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TuplesKt.ensureAtEnd(parcel, end);
                return new zai(keyCode, accountInfo);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.$r8$classId) {
            case 0:
                return new zza[size];
            case 1:
                return new zzaz[size];
            case 2:
                return new zzj[size];
            case 3:
                return new zzc[size];
            case 4:
                return new GoogleSignInAccount[size];
            case 5:
                return new CloudMessage[size];
            case 6:
                return new zzd[size];
            case 7:
                return new Scope[size];
            case 8:
                return new Status[size];
            case 9:
                return new TelemetryData[size];
            case 10:
                return new MethodInvocation[size];
            case 11:
                return new zat[size];
            case 12:
                return new zav[size];
            case 13:
                return new RootTelemetryConfiguration[size];
            case 14:
                return new com.google.android.gms.common.internal.zzj[size];
            case 15:
                return new ConnectionTelemetryConfiguration[size];
            case 16:
                return new GetServiceRequest[size];
            case 17:
                return new ConnectionResult[size];
            case 18:
                return new Feature[size];
            case 19:
                return new zzo[size];
            case 20:
                return new zzq[size];
            case 21:
                return new zzs[size];
            case 22:
                return new zzac[size];
            case 23:
                return new zzas[size];
            case 24:
                return new zzau[size];
            case 25:
                return new zzlk[size];
            case 26:
                return new com.google.android.gms.measurement.internal.zzq[size];
            case 27:
                return new zaa[size];
            case 28:
                return new zag[size];
            default:
                return new zai[size];
        }
    }

    public static void zza(zzau entry, Parcel out, int flags) {
        int header = ResultKt.zza(out, 20293);
        String str = entry.zza;
        ResultKt.writeString(out, 2, str);
        zzas bundleParcel = entry.zzb_4;
        ResultKt.writeParcelable(out, 3, bundleParcel, flags);
        String str2 = entry.zzc;
        ResultKt.writeString(out, 4, str2);
        long longValue = entry.zzd;
        ResultKt.writeLong(out, 5, longValue);
        ResultKt.zzb(out, header);
    }

    public static void zza(zzlk userAttribute, Parcel out) {
        int header = ResultKt.zza(out, 20293);
        int intValue = userAttribute.zza;
        ResultKt.writeInt(out, 1, intValue);
        String str = userAttribute.zzb_4;
        ResultKt.writeString(out, 2, str);
        long longValue = userAttribute.zzc;
        ResultKt.writeLong(out, 3, longValue);
        Long optionalLong = userAttribute.zzd;
        if (optionalLong != null) {
            // Field 4 header with an 8-byte payload size.
            out.writeInt(524292);
            out.writeLong(optionalLong);
        }
        String str2 = userAttribute.zze;
        ResultKt.writeString(out, 6, str2);
        String str3 = userAttribute.zzf;
        ResultKt.writeString(out, 7, str3);
        Double optionalDouble = userAttribute.zzg;
        if (optionalDouble != null) {
            // Field 8 header with an 8-byte payload size.
            out.writeInt(524296);
            out.writeDouble(optionalDouble);
        }
        ResultKt.zzb(out, header);
    }
}
