/*
 * Requests an upload URL for a MIME type through a GraphQL mutation on the ApolloAuthUrl client,
 * sending the token as a Bearer header.
 */
package app.zalnevia.activecompanion.user.fileUpload.data

import app.mivonor.FileUploadUrlMutation
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

class FileUploadUrlRepository @Inject constructor(@ApolloAuthUrl private val apolloClient: ApolloClient) {

    suspend fun mutationFileUploadURL(authToken: String?, mimeType: String): ApolloResponse<FileUploadUrlMutation.Data> {

        // A null token is still sent, as the text "Bearer null".
        return apolloClient.mutation(FileUploadUrlMutation(mimeType))
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }
}
