/*
 * SyncPayloadFactory sends a constant's name() as the payload's channel value.
 */
package app.push;

/**
 * The vendor push channels a registration can be synced over.
 */
public enum SyncChannel {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_FCM,
    ASSEMBLE_PUSH_COS,
    ASSEMBLE_PUSH_FTOS
}
