/* Stand-in for the file-download library the app names: a loaded file (see FileLoader). */
package com.krishna.fileloader.pojo;

public final class FileResponse<T> {
    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
