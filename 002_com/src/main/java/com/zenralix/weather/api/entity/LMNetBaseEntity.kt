/*
 * Carries the outcome of a network call: a status, a Parcelable result and a message, where only
 * status 0 counts as success. It can be compared, hashed, printed and sent through a Parcel.
 * EntityCreator reads the fields back in the order writeToParcel writes them.
 */
package com.zenralix.weather.api.entity

import android.os.Parcel
import android.os.Parcelable

class LMNetBaseEntity<T : Parcelable>(
    var status: Int = -1,
    var result: T?,
    var message: String = ""
) : Parcelable {

    /**
     * Status defaults to -1, so an entity built without an explicit status is a failure.
     */
    val isSuccess: Boolean
        get() = status == 0

    /** The result of a successful call, else null. */
    fun execute(): T? = if (isSuccess) result else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LMNetBaseEntity<*>) return false

        if (status != other.status) return false
        if (result != other.result) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual multiplier 31; a null
     * result contributes 0.
     */
    override fun hashCode(): Int {
        var result1 = status.hashCode()
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + message.hashCode()
        return result1
    }

    override fun toString(): String {
        return "LMNetBaseEntity(status=$status, result=$result, message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel: status, then result, then message.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.status)
        out.writeParcelable(result, flags)
        out.writeString(this.message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = EntityCreator<Parcelable>()
    }

    class EntityCreator<T : Parcelable> : Parcelable.Creator<LMNetBaseEntity<T>> {
        override fun createFromParcel(source: Parcel): LMNetBaseEntity<T> {
            return LMNetBaseEntity(
                status = source.readInt(),
                result = source.readParcelable<T>(LMNetBaseEntity::class.java.classLoader),
                message = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LMNetBaseEntity<T>?> {
            return arrayOfNulls(size)
        }
    }
}
