/*
 * Builds the Apollo client for the content GraphQL endpoint and a Gson instance, each with its own
 * DateTime conversion. The Apollo client decodes and encodes TIMESTAMP scalars through the private
 * epoch-seconds adapter, while Gson uses the converter imported under the DateTimeConverter alias.
 * The alias keeps that converter's name apart from the private DateTimeAdapter here.
 */
package app.network.graphql

import serialization.DateTimeAdapter as DateTimeConverter
import app.catalog.CustomType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

object GraphQlClientFactory {

      fun createClient(url: String, okHttpClient: OkHttpClient): ApolloClient {
            // The url is taken as a base, and "/api/content/graphql" is appended to it.
            return ApolloClient.builder()
                  .serverUrl("$url/api/content/graphql")
                  .okHttpClient(okHttpClient)
                  .addCustomTypeAdapter(CustomType.TIMESTAMP, createDateTimeAdapter())
                  .build()
      }

      private fun createDateTimeAdapter(): DateTimeAdapter {
            return DateTimeAdapter()
      }

      fun createGson(): Gson {
            return GsonBuilder()
                  .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
                  .create()
      }

      private class DateTimeAdapter : CustomTypeAdapter<DateTime> {
            // Timestamps arrive as epoch seconds
            override fun decode(value: CustomTypeValue<*>): DateTime {
                  // The scalar is read through its string form, so a numeric 90 and a string "90"
                  // both give 90,000 ms.
                  return DateTime(TimeUnit.SECONDS.toMillis(value.value.toString().toLong()))
            }

            /**
             * Seconds are truncated, so 90,999 ms is written as "90" and the sub-second part is
             * lost on a round trip.
             */
            override fun encode(value: DateTime): CustomTypeValue<*> {
                  // Written as epoch seconds, matching what decode reads.
                  return CustomTypeValue.GraphQLString(TimeUnit.MILLISECONDS.toSeconds(value.millis).toString())
            }
      }

}
