package app.data.typeadapter;

import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData;
import com.google.gson.reflect.TypeToken;

import kotlin.Metadata;

@Metadata(mv = {1, 5, 1}, xi = 48, d1 = {"\0\u000f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003"}, d2 = {"com/zalmevex/xlabs/retailer/sl/utils/Utils$deleteDataByServerStatusAndDeviceId$1$imagePath$1", "Lcom/google/gson/reflect/TypeToken;", "Lcom/zalmevex/xlabs/retailer/sl/repo/database/ImagesData;", "app_prodRelease"})
public final class ImageDataTypeToken extends TypeToken<ImagesData>
{
}
