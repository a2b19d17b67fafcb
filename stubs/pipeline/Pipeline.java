package pipeline;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

/** Stand-in: Glide's LoadPath (data -> resource -> transcode through its decode paths) under the renamed name pipeline.Pipeline. */
public class Pipeline<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Pipeline(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<? extends Stage> stages, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, (List) stages, listPool);
    }
}
