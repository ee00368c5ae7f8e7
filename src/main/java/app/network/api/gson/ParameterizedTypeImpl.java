/*
 * Describes the generic type ApiResponse<T> for a T known only at runtime, so Gson can deserialize
 * the envelope with its data field typed.
 */
package app.network.api.gson;

import app.network.api2.ApiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ParameterizedTypeImpl implements ParameterizedType {

    private Type typeArgument;

    ParameterizedTypeImpl(Type typeArgument) {
        this.typeArgument = typeArgument;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{
                typeArgument
        };
    }

    @Override
    public Type getRawType() {
        return ApiResponse.class;
    }

    @Override
    public Type getOwnerType() {
        // ApiResponse is a top-level class, so there is no owner type.
        return null;
    }
}
